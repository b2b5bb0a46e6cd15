/*
 * Closes the subscription screen when the back arrow is tapped; the tapped view is ignored and the
 * held activity is simply finished.
 */
package app.core.framework.billing.handler;

import android.view.View;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

/**
 * The toolbar's back arrow: closes the subscription screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public BackClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
