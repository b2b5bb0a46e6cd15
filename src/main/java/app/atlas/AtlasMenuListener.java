package app.atlas;

import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.picturerock.rockidentifier.crystals.R;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Handles toolbar menu clicks on the atlas screen. Only the purchase item is handled.
 */
public final class AtlasMenuListener implements Toolbar.OnMenuItemClickListener {
    public final AtlasFragment fragment;
    public final Toolbar toolbar;

    public AtlasMenuListener(AtlasFragment fragment, Toolbar toolbar) {
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Fragment this$0 = fragment;
        ViewGroup this_run = toolbar;
        KProperty<Object>[] properties = AtlasFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        // Other items return false, so they stay unconsumed by this listener.
        if (item.getItemId() == R.id.itemPurchase) {
            this$0.startActivity(new Intent(this_run.getContext(), SubscriptionActivity.class));
            return true;
        } else {
            return false;
        }
    }
}
