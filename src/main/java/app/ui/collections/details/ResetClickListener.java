package app.ui.collections.details;

import android.view.View;

import com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.CollectionDetailsActivity;

import kotlin.Unit;

/**
 * Forwards a click on the details screen to the view model's refreshEvents. The view model decides
 * what follows.
 */
public final class ResetClickListener implements View.OnClickListener {
    public final CollectionDetailsActivity activity;

    public ResetClickListener(CollectionDetailsActivity collectionDetailsActivity) {
        this.activity = collectionDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // The only value sent is Unit.INSTANCE, so the click carries no data.
        activity.getViewModel().getRefreshEvents().tryEmit(Unit.INSTANCE);
    }
}
