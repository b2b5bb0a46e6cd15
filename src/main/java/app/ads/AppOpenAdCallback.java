/*
 * Reacts to full-screen app-open ad events by updating the shared AppOpenAdUtils state, which
 * holds the current ad and a showing flag. When the ad closes or cannot be shown, it may also run
 * an optional callback from the caller. After a dismissal it clears the ad and loads a
 * replacement. After a show failure it loads again while loadAttempts is below 5, and otherwise
 * runs the callback so the caller can move on.
 */
package app.ads;

import android.util.Log;

import com.jalvazo.foxcode_framework.ads.AppOpenAdUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenAdUtils appOpenAdUtils;
    public final Function0<Unit> onAdDismissed;

    /**
     * Called when the ad is dismissed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenAdUtils utils = appOpenAdUtils;
        // The ad and flag are reset before the callback runs, so the callback sees no ad showing.
        utils.appOpenAd = null;
        utils.isShowingAd = false;
        Function0<Unit> callback = this.onAdDismissed;
        if (callback != null) {
            callback.invoke();
        }
        appOpenAdUtils.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("AppOpenAdUtils", adError.getMessage());
        AppOpenAdUtils utils = appOpenAdUtils;
        // With loadAttempts at 4 another load starts; at 5 or more the callback runs instead and
        // no new load begins.
        if (utils.loadAttempts < 5) {
            utils.loadAd();
        } else {
            Function0<Unit> callback = this.onAdDismissed;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        appOpenAdUtils.isShowingAd = true;
    }

    public AppOpenAdCallback(AppOpenAdUtils appOpenAdUtils, Function0<Unit> onAdDismissed) {
        this.appOpenAdUtils = appOpenAdUtils;
        this.onAdDismissed = onAdDismissed;
    }
}
