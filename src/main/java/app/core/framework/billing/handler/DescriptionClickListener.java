/*
 * Inherits the continue button's click unchanged, so tapping the description text starts the same
 * purchase.
 */
package app.core.framework.billing.handler;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

/**
 * The text under the continue button buys the chosen product too.
 */
public final class DescriptionClickListener extends ContinueClickListener {
    public DescriptionClickListener(SubscriptionActivity activity) {
        super(activity);
    }
}
