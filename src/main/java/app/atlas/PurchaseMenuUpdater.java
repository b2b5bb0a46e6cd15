/*
 * Runs on each emission of the view model's premium state flow and shows or hides the toolbar's
 * purchase item. Visibility is taken from the billing preference at the moment of each emission,
 * not from the emitted value, so the item is hidden whenever the stored flag says premium. Each
 * run goes through a fresh copy made by invoke or create.
 */
package app.atlas;

import android.view.Menu;
import android.view.MenuItem;

import com.jalvazo.a159_rockidentifier.databinding.AtlasFragmentBinding;
import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.picturerock.rockidentifier.crystals.R;

import app.core.framework.billing.state.BillingState;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.a159_rockidentifier.ui.atlas.AtlasFragment$bindViewModel$1$2", f = "AtlasFragment.kt", l = {}, m = "invokeSuspend")
public final class PurchaseMenuUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured when bindViewModel runs; every copy shares this same binding.
    public final AtlasFragmentBinding binding;

    public PurchaseMenuUpdater(AtlasFragmentBinding binding, Continuation<? super PurchaseMenuUpdater> completion) {
        super(2, (Continuation) completion);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // A fresh copy runs the update at once and returns Unit.
        PurchaseMenuUpdater updater = new PurchaseMenuUpdater(binding, (Continuation) o1);
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PurchaseMenuUpdater(binding, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MenuItem menuItem;
        // getMenu may return null, and findItem returns null when the menu has no purchase item;
        // in either case nothing changes.
        Menu menu = binding.toolBar.getMenu();
        if (menu == null) {
            menuItem = null;
        } else {
            menuItem = menu.findItem(R.id.itemPurchase);
        }
        if (menuItem != null) {
            BillingState billingManager = BillingState.DEFAULT;
            BillingPref billingPref = BillingPref.INSTANCE;
            Objects.requireNonNull(billingPref);
            // The purchase item is hidden once the user is premium.
            menuItem.setVisible(!(Boolean) BillingPref.isPremiumDelegate.getValue(billingPref, BillingPref.$$delegatedProperties[0]));
        }
        return Unit.INSTANCE;
    }
}
