/*
 * Opens a web page whose URL is a string resource, by default the privacy policy, with an
 * ACTION_VIEW intent.
 */
package app.core.framework.billing.handler;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.picturerock.rockidentifier.crystals.R;

/**
 * Opens the privacy policy page.
 */
public class PrivacyClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;
    /**
     * String resource id of the URL, read at click time rather than at construction.
     */
    private final int urlId;

    public PrivacyClickListener(SubscriptionActivity activity) {
        this(activity, R.string.privacy_policy_url);
    }

    /**
     * Lets subclasses such as TermsClickListener reuse the click with another URL.
     */
    protected PrivacyClickListener(SubscriptionActivity activity, int urlId) {
        this.activity = activity;
        this.urlId = urlId;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlId))));
    }
}
