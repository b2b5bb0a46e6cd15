/*
 * Decides what a tapped atlas entry opens. Premium users, and non-premium users who still have
 * free opens, get RockDetailsActivity with the entry as an extra. Everyone else gets
 * SubscriptionActivity. The free-open count lives in MyPref and grows by one on each free open.
 */
package app.atlas;

import android.content.Intent;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;
import com.jalvazo.a159_rockidentifier.ui.atlas.details.RockDetailsActivity;
import com.jalvazo.a159_rockidentifier.utils.MyPref;
import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

import app.core.framework.billing.state.BillingState;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ItemDetailsLauncher extends Lambda implements Function0 {
    public final AtlasFragment fragment;
    public final RockAtlas atlas;

    public ItemDetailsLauncher(AtlasFragment fragment, RockAtlas atlas) {
        super(0);
        this.fragment = fragment;
        this.atlas = atlas;
    }

    @Override
    public Object invoke() {
        BillingState billingManager = BillingState.DEFAULT;
        BillingPref billingPref = BillingPref.INSTANCE;
        Objects.requireNonNull(billingPref);
        boolean open;
        // Premium status is read from the billing preference delegate, and premium users never
        // touch the free-open counter.
        if ((Boolean) BillingPref.isPremiumDelegate.getValue(billingPref, BillingPref.$$delegatedProperties[0])) {
            open = true;
        } else {
            // Non-premium users may open a limited number of atlas entries for free.
            MyPref myPref = MyPref.INSTANCE;
            Objects.requireNonNull(myPref);
            ReadWriteProperty freeOpenAtlasTimes = MyPref.freeOpenAtlasTimes;
            KProperty<Object>[] properties = MyPref.$$delegatedProperties;
            // The counter is the third delegated property of MyPref. With a stored 0, 1 or 2 the
            // entry opens and the counter becomes 1, 2 or 3. Once it reaches 3, the subscription
            // screen opens and the counter stays unchanged.
            if (((Number) freeOpenAtlasTimes.getValue(myPref, properties[2])).intValue() < 3) {
                // The counter is read again, then written back plus one.
                int times = ((Number) freeOpenAtlasTimes.getValue(myPref, properties[2])).intValue() + 1;
                freeOpenAtlasTimes.setValue(myPref, properties[2], times);
                open = true;
            } else {
                open = false;
            }
        }
        Intent intent;
        if (open) {
            intent = new Intent(fragment.getContext(), RockDetailsActivity.class);
            // The whole entry travels as an intent extra under this key, which the details screen
            // reads.
            intent.putExtra("com.jalvazo.a159_rockidentifier.ui.atlas.details.EXTRA_ROCK_ATLAS", atlas);
        } else {
            intent = new Intent(fragment.getContext(), SubscriptionActivity.class);
        }
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
