/*
 * Closes the collection details screen when the view it is attached to is clicked, by calling
 * finish on the activity given at construction; the clicked view itself is ignored.
 */
package app.ui.collections.details;

import android.view.View;

import com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.CollectionDetailsActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final CollectionDetailsActivity activity;

    public FinishClickListener(CollectionDetailsActivity collectionDetailsActivity) {
        this.activity = collectionDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
