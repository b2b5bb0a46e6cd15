/*
 * Starts a purchase of whatever product the screen holds as chosen when the continue button is
 * tapped.
 */
package app.core.framework.billing.handler;

import android.view.View;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

/**
 * Buys the chosen product.
 */
public class ContinueClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public ContinueClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // chosenProduct may be null; buy then emits a failure message instead of opening billing.
        activity.billingState.buy(activity, activity.chosenProduct);
    }
}
