/*
 * Runs on each value of the view model's premium flow and decides whether the toolbar's purchase
 * item is visible. create and invoke build a fresh instance that holds only the binding, so the
 * emitted value is not kept. invokeSuspend reads the premium flag from BillingPref instead, and
 * hides the item when that flag is true.
 */
package app.ui.collections;

import android.view.Menu;
import android.view.MenuItem;

import com.jalvazo.a159_rockidentifier.databinding.CollectionsFragmentBinding;
import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.picturerock.rockidentifier.crystals.R;

import app.core.framework.billing.state.BillingState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.a159_rockidentifier.ui.collections.CollectionsFragment$bindViewModel$1$2", f = "CollectionsFragment.kt", l = {}, m = "invokeSuspend")
public final class PurchaseMenuUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // The binding of the view that was current when the collector was launched in onViewCreated.
    public final CollectionsFragmentBinding binding;

    public PurchaseMenuUpdater(CollectionsFragmentBinding collectionsFragmentBinding, Continuation<? super PurchaseMenuUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.binding = collectionsFragmentBinding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance with only the binding; the incoming value is not stored.
        return (Continuation<Unit>) (Continuation) new PurchaseMenuUpdater(this.binding, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object premium, Object continuation) {
        PurchaseMenuUpdater purchaseMenuUpdater = new PurchaseMenuUpdater(this.binding, (Continuation) continuation);
        // Runs invokeSuspend directly, and it completes before invoke returns.
        purchaseMenuUpdater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if it is resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Menu menu = this.binding.toolBar.getMenu();
        MenuItem menuItem;
        // If there is no menu or no purchase item, nothing changes.
        if (menu == null) {
            menuItem = null;
        } else {
            menuItem = menu.findItem(R.id.itemPurchase);
        }
        if (menuItem != null) {
            BillingState billingManager = BillingState.DEFAULT;
            BillingPref billingPref = BillingPref.INSTANCE;
            // Reads the premium flag through BillingPref's delegated property at index 0. Example:
            // a flag of true calls setVisible(false) and hides the item, while false shows it.
            menuItem.setVisible(!(Boolean) BillingPref.isPremiumDelegate.getValue(billingPref, BillingPref.$$delegatedProperties[0]));
        }
        return Unit.INSTANCE;
    }
}
