/*
 * Keeps one shared manager whose ads all hinge on the item set through setItemProvider: adsOn
 * reads that item's onetime flag, true when none is set, and adUnit takes the item's label as the
 * ad unit id. show loads an interstitial on the activity the app-open helper tracks and, in every
 * path below, ends by running the callback, either at once or after the ad closes or fails.
 * showBanner refills a frame with one banner, and setAppConfig only passes the config on to the
 * billing state.
 */
package app.transport.manager

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.ads.Item
import app.core.framework.billing.state.BillingState
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.jalvazo.foxcode_framework.ads.AppOpenAdUtils

/**
 * The maker's ads manager: a banner in each screen's banner frame, and an interstitial before a
 * details screen opens. Neither shows while the app's item says no ads, that is for premium users.
 */
class AdsManager {
    private var itemProvider: Item? = null

    /** The app's config also starts the billing state that the subscription screen works on. */
    fun setAppConfig(appConfig: AppConfig) {
        BillingState.DEFAULT.connect(appConfig)
    }

    fun setItemProvider(provider: Item) {
        itemProvider = provider
    }

    /**
     * With no provider set, ads stay on; example: an item whose onetime is false turns both the
     * banner and the interstitial off.
     */
    fun adsOn() = itemProvider?.onetime ?: true

    /**
     * Empty when no provider or label is set.
     */
    private fun adUnit() = itemProvider?.item?.label.orEmpty()

    /**
     * Shows an interstitial on the current screen, then runs the callback; runs it at once when
     * ads are off or no screen can show it. The callers' flag changes nothing here.
     */
    fun show(fragmentManager: FragmentManager, force: Boolean, callback: Function0<Unit>) {
        // Taken from the helper rather than the caller, so the ad appears on whichever screen the
        // helper tracks.
        val activity = AppOpenAdUtils.getInstance().currentActivity
        // A saved fragment manager state means the screen is stopping, so the callback runs at
        // once instead of after an ad.
        if (!adsOn() || activity == null || fragmentManager.isStateSaved) {
            callback()
            return
        }
        InterstitialAd.load(activity, adUnit(), AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    // The callback runs after the user closes the ad, or below when the ad cannot
                    // show or load, so the caller's next step happens once in each case.
                    override fun onAdDismissedFullScreenContent() = callback()

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) = callback()
                })
                // Shown on the activity captured before loading, even if another screen has come
                // to the front since.
                ad.show(activity)
            }

            override fun onAdFailedToLoad(error: LoadAdError) = callback()
        })
    }

    /** Puts a banner into the frame; the frame stays empty while ads are off. */
    fun showBanner(activity: Activity, frame: FrameLayout) {
        // Cleared first, so repeated calls never stack banners and turning ads off empties a frame
        // that held one.
        frame.removeAllViews()
        if (!adsOn()) return
        val banner = AdView(activity)
        banner.setAdUnitId(adUnit())
        banner.setAdSize(AdSize.BANNER)
        frame.addView(banner)
        banner.loadAd(AdRequest.Builder().build())
    }

    companion object {
        @JvmField
        var instance: AdsManager? = null

        @JvmStatic
        fun getInstance(): AdsManager = instance ?: AdsManager().also { instance = it }
    }
}
