package app.ui.collections.details;

import android.view.View;

import com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.CollectionDetailsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Closes the details activity, much as the back button would.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final CollectionDetailsActivity activity;

    public FinishClickListener(CollectionDetailsActivity collectionDetailsActivity) {
        this.activity = collectionDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] properties = CollectionDetailsActivity.delegatedProperties;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
