package app.atlas;

import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.picturerock.rockidentifier.crystals.R;

import f.n.b.m_2;

import m.s.c.j_2;

/**
 * Handles toolbar menu clicks on the atlas screen. Only the purchase item is handled.
 */
public final class AtlasMenuListener implements Toolbar.f_2 {
    public final AtlasFragment fragment;
    public final Toolbar toolbar;

    public AtlasMenuListener(AtlasFragment fragment, Toolbar toolbar) {
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        m_2 this$0 = fragment;
        ViewGroup this_run = toolbar;
        m.w.g_2<Object>[] properties = AtlasFragment.propertyDelegates;
        j_2.e(this$0, "this$0");
        j_2.e(this_run, "$this_run");
        // Other items return false, so they stay unconsumed by this listener.
        if (item.getItemId() == R.id.itemPurchase) {
            this$0.A0(new Intent(this_run.getContext(), SubscriptionActivity.class));
            return true;
        } else {
            return false;
        }
    }
}
