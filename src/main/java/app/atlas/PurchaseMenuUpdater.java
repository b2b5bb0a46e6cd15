package app.atlas;

import android.view.Menu;
import android.view.MenuItem;

import com.jalvazo.a159_rockidentifier.databinding.AtlasFragmentBinding;
import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.picturerock.rockidentifier.crystals.R;

import framework.billing.manager.BillingManager;

import java.util.Objects;

import m.m_2;
import m.s.b.p_2;

/**
 * Re-evaluates the purchase item's visibility each time premiumState emits. The emitted value is
 * ignored, and the stored premium flag is read instead.
 */
@m.q.j.a.e_2(c = "com.jalvazo.a159_rockidentifier.ui.atlas.AtlasFragment$bindViewModel$1$2", f = "AtlasFragment.kt", l = {}, m = "invokeSuspend")
public final class PurchaseMenuUpdater extends m.q.j.a.h_2 implements p_2 {
    public final AtlasFragmentBinding binding;

    public PurchaseMenuUpdater(AtlasFragmentBinding binding, m.q.d<? super PurchaseMenuUpdater> completion) {
        super(2, (m.q.d) completion);
        this.binding = binding;
    }

    @Override
    public Object g(Object o, Object o1) {
        // No value is copied here, unlike the atlas collector, because the body never reads it.
        PurchaseMenuUpdater updater = new PurchaseMenuUpdater(binding, (m.q.d) o1);
        updater.invokeSuspend(m_2.a);
        return m_2.a;
    }

    @Override
    public final m.q.d<m_2> create(Object value, m.q.d<?> completion) {
        return (m.q.d) new PurchaseMenuUpdater(binding, (m.q.d) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        h.i.a.a.Q0($result);
        MenuItem menuItem;
        Menu menu = binding.toolBar.getMenu();
        // If the menu is null or has no purchase item, visibility is left unchanged.
        if (menu == null) {
            menuItem = null;
        } else {
            menuItem = menu.findItem(R.id.itemPurchase);
        }
        if (menuItem != null) {
            BillingManager billingManager = BillingManager.INSTANCE;
            BillingPref billingPref = BillingPref.INSTANCE;
            Objects.requireNonNull(billingPref);
            // The purchase item is hidden once the user is premium.
            menuItem.setVisible(!(Boolean) BillingPref.isPremium.a(billingPref, BillingPref.properties[0]));
        }
        return m_2.a;
    }
}
