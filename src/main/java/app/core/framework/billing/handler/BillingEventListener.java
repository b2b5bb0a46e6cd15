/*
 * Turns a product tap into a page-state update as a two-argument Kotlin function whose first
 * argument, the product, is never used.
 */
package app.core.framework.billing.handler;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A tapped product becomes the chosen one: its position is the screen's page state.
 */
public final class BillingEventListener extends Lambda implements Function2 {
    public final SubscriptionActivity activity;

    public BillingEventListener(SubscriptionActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object product, Object position) {
        // The position must be an Integer; ProductsMapper pairs the page state with the products,
        // and PageStateCollector looks up the product from that pair.
        activity.pageState.setValue((Integer) position);
        return Unit.INSTANCE;
    }
}
