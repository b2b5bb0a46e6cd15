/*
 * Checks when ads appear by driving the main screen and the subscription screen under Robolectric:
 * the app-open ad from AppOpenAdUtils, the banner and interstitial from AdsManager, and a house ad
 * built from RockListHolder.items. backAndForth fakes a trip to the background by sending ON_STOP
 * and then ON_START to the process lifecycle, and the tests then check what that return showed. Ad
 * loads finish asynchronously, so each test polls the shared ad state with waitUntil instead of
 * sleeping.
 */
package app.ads

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.AppTest
import app.transport.RockListHolder
import app.transport.manager.AdsManager
import app.transport.remote.data.model.InstalledApp
import com.google.android.gms.ads.AdView
import com.jalvazo.a159_rockidentifier.ui.main.MainActivity
import com.jalvazo.foxcode_framework.ads.AppOpenAdUtils
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity
import com.picturerock.rockidentifier.crystals.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 11, 12 and 13: the app-open ad, banners and interstitials, and the house ad. */
@RunWith(RobolectricTestRunner::class)
class AdsTest : AppTest() {
    /**
     * The tests read appOpenAd and isShowingAd directly on this instance and change loadedTime to
     * age the loaded ad.
     */
    private val appOpen = AppOpenAdUtils.getInstance()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The app goes to the background and comes back to the foreground. */
    private fun backAndForth() {
        // The cast is needed because handleLifecycleEvent belongs to LifecycleRegistry, not
        // Lifecycle; ON_STOP goes first so the events read as leaving and then returning.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @Test
    fun theAppOpenAdShowsWhenTheAppComesToTheForeground() {
        main()
        // The assertions that follow backAndForth need an ad already loaded, so the test waits for
        // one first.
        waitUntil { appOpen.appOpenAd != null }
        backAndForth()
        assertTrue(appOpen.isShowingAd)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // Waits for the showing flag to clear and for an ad to be present again before the expiry
        // check.
        waitUntil { !appOpen.isShowingAd && appOpen.appOpenAd != null }
        // An ad past its four hours is replaced when the app comes back.
        val expired = appOpen.appOpenAd
        // Moves the load time back 14,400,000 ms, which is four hours, so the current ad counts as
        // expired; the identity check (!==) then proves a different object was loaded.
        appOpen.loadedTime -= 14_400_000
        backAndForth()
        waitUntil { appOpen.appOpenAd !== expired }
    }

    @Test
    fun theAppOpenAdNeverShowsOverTheSubscriptionScreen() {
        Robolectric.buildActivity(SubscriptionActivity::class.java).setup()
        waitUntil { appOpen.appOpenAd != null }
        backAndForth()
        // An ad is loaded here, yet a foreground return over the subscription screen must not
        // start it.
        assertFalse(appOpen.isShowingAd)
    }

    @Test
    fun noAdsForAPremiumUser() {
        val main = main()
        // Before the premium switch, a free user gets an AdView as the banner container's first
        // child.
        assertTrue(main.binding.bannerView.getChildAt(0) is AdView)
        becomePremium(main)
        backAndForth()
        assertFalse(appOpen.isShowingAd)
        // The banner check uses a newly built main screen, so the child count reflects the premium
        // state at creation.
        val later = main()
        assertEquals(0, later.binding.bannerView.childCount)
        var done = false
        // For a premium user the callback is expected to run at once, so done is already true on
        // the next line.
        AdsManager.getInstance().show(later.supportFragmentManager, false) { done = true }
        assertTrue(done)
    }

    @Test
    fun theInterstitialRunsTheCallbackOnceClosed() {
        val main = main()
        var done = false
        AdsManager.getInstance().show(main.supportFragmentManager, false) { done = true }
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The callback must wait for the interstitial to close, so done is still false while the
        // dialog shows.
        assertFalse(done)
        ShadowDialog.getLatestDialog().dismiss()
        waitUntil { done }
    }

    @Test
    fun theHouseAdShowsAKeptAppAndInstallOpensItsLink() {
        val link = "https://play.google.com/store/apps/details?id=com.picturerock.coinidentifier"
        // The app is added to the list the house ad draws from before the main screen is created,
        // so the dialog opened on start shows it.
        RockListHolder.items += InstalledApp(2, null, "Coin Identifier", "com.picturerock.coinidentifier", 4.3f, 640,
            "Coins from a photo", 7, link, null, null, 0, null, null, emptyList())
        val main = main()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Coin Identifier", dialog.findViewById<TextView>(R.id.tvTitleApp).text)
        // The dialog must span the full screen width.
        assertEquals(main.resources.displayMetrics.widthPixels, dialog.window!!.decorView.width)
        dialog.findViewById<TextView>(R.id.tvInstall).performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(link, store.dataString)
        // Tapping install both starts an ACTION_VIEW intent with the app's link and dismisses the
        // dialog.
        assertFalse(dialog.isShowing)
    }
}
