/*
 * Opens the terms of use page through PrivacyClickListener's click, swapping in only the terms URL
 * resource.
 */
package app.core.framework.billing.handler;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.picturerock.rockidentifier.crystals.R;

/**
 * Opens the terms of use page.
 */
public final class TermsClickListener extends PrivacyClickListener {
    public TermsClickListener(SubscriptionActivity activity) {
        super(activity, R.string.terms_of_use_url);
    }
}
