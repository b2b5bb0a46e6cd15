/*
 * Handles toolbar menu clicks on the collections screen. Only the purchase item is handled, and it
 * opens SubscriptionActivity.
 */
package app.ui.collections;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.picturerock.rockidentifier.crystals.R;

public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final CollectionsFragment fragment;
    public final Toolbar toolbar;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Returns false for any other item, so the click is left for other menu handling.
        if (menuItem.getItemId() != R.id.itemPurchase) {
            return false;
        }
        // Builds the intent with the toolbar's context, and the fragment starts it.
        this.fragment.startActivity(new Intent(this.toolbar.getContext(), SubscriptionActivity.class));
        return true;
    }

    public MenuItemClickListener(CollectionsFragment collectionsFragment, Toolbar toolbar) {
        this.fragment = collectionsFragment;
        this.toolbar = toolbar;
    }
}
