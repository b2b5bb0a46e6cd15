package app.ui.collections.details;

import android.view.View;

import com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.CollectionDetailsActivity;

import kotlin.Unit;

/**
 * Sends the same Unit to the same refreshEvents as ResetClickListener, so the receiver cannot tell
 * which view was clicked.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final CollectionDetailsActivity activity;

    public ClearClickListener(CollectionDetailsActivity collectionDetailsActivity) {
        this.activity = collectionDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getViewModel().getRefreshEvents().tryEmit(Unit.INSTANCE);
    }
}
