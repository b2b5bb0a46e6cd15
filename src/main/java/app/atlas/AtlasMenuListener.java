/*
 * Opens the subscription screen when the toolbar's purchase item is tapped, building the intent
 * from the toolbar's context.
 */
package app.atlas;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.picturerock.rockidentifier.crystals.R;

public final class AtlasMenuListener implements Toolbar.OnMenuItemClickListener {
    public final AtlasFragment fragment;
    public final Toolbar toolbar;

    public AtlasMenuListener(AtlasFragment fragment, Toolbar toolbar) {
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the tap as consumed; any other item returns false so other handlers
        // may take it.
        if (item.getItemId() == R.id.itemPurchase) {
            fragment.startActivity(new Intent(toolbar.getContext(), SubscriptionActivity.class));
            return true;
        } else {
            return false;
        }
    }
}
