/*
 * Drives the app the way a user would, then polls with waitUntil, which idles the main looper
 * until a condition holds or ten seconds pass. Photos and photo serve test bytes through a content
 * URI. server starts one test server for the whole run and points both app addresses at it. Tests
 * must touch server before the app builds RemoteData, since that reads the addresses at
 * construction.
 */
package app

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.fragment.app.Fragment
import app.core.framework.billing.state.BillingState
import com.android.billingclient.api.BillingClient
import com.jalvazo.foxcode_framework.billing.utils.BillingPref
import app.transport.RockListHolder
import com.jalvazo.a159_rockidentifier.utils.MyPref

import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.io.File
import java.nio.file.Paths

/**
 * Base of the app's Robolectric tests: the app starts anew for each test; Koin and the house-ad
 * list, which outlive it, are cleared after each one.
 */
abstract class AppTest {
    @After
    fun resetApp() {
        // Koin's global context outlives the application, so it is stopped before the next test
        // starts the app again.
        stopKoin()
        // RockListHolder's shown marker needs no reset, since it points at an Application that the
        // next test replaces.
        RockListHolder.items.clear()
        // Both stores are cleared so that no stored flag, premium included, carries into the next
        // test.
        BillingPref.INSTANCE.clear()
        MyPref.INSTANCE.clear()
    }

    /** Taps a row whose screen opens after an interstitial, closes the ad, and answers the
     * intent that the host activity started. */
    fun tapThroughInterstitial(row: View, host: Activity): Intent {
        row.performClick()
        // The ad's dialog appears only after it loads, so the test polls for it.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Dismissing it fires the ad's close callback, which starts the row's screen.
        ShadowDialog.getLatestDialog().dismiss()
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        // nextStartedActivity also removes the intent, so a later peek sees only newer starts.
        return shadowOf(host).nextStartedActivity
    }

    /** Pays for the first product through the billing stand-in, which only a test can approve. */
    fun becomePremium(activity: Activity) {
        val state = BillingState.DEFAULT
        // A purchase needs the product's details, so the test waits until every product has them.
        waitUntil { state.productsFlow.value.all { it.productDetails != null } }
        BillingClient.approveNextPurchase()
        state.buy(activity, state.productsFlow.value.first())
        // The flag is stored only once the purchase is processed, so it is polled.
        waitUntil { premium() }
    }

    /** The stored premium flag. */
    fun premium() = BillingPref.isPremiumDelegate.getValue(BillingPref.INSTANCE, BillingPref.`$$delegatedProperties`[0]) as Boolean

    /** Runs the main looper until the condition holds, while other threads do their part. */

    fun waitUntil(condition: () -> Boolean) {
        // Ten-second limit; example: a condition that holds at the third check returns after two
        // sleeps, about 20 ms.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling runs every task posted to the main looper, including those that other threads
            // posted.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // check throws IllegalStateException with "timed out", failing the test.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** A photo behind a content URI, as a gallery app hands one out. */
    class Photos : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        /**
         * The URI's path is used as a file path, and the descriptor is kept in lastOpened so a
         * test can check how the photo was read.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY).also { lastOpened = it }
        /**
         * Queries, inserts, deletes and updates do nothing; only reading a file is served.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    fun photo(bytes: ByteArray): Uri {
        // Registers the provider under the authority that the URI below names.
        Robolectric.setupContentProvider(Photos::class.java, "photos.test")
        val file = File.createTempFile("photo", ".png").apply { writeBytes(bytes) }
        // The absolute path, leading slash included, becomes the URI's path after the authority,
        // so openFile gets back the same file path.
        return Uri.parse("content://photos.test" + file.absolutePath)
    }

    /** Destroys and re-creates a fragment's view, as a return from the back stack does, and
     * answers how many collectors of the premium flag it gained. */
    fun collectorsGainedOnNewView(fragment: Fragment): Int {
        // Example: a view that starts one collector and never stops it gives 1 after a recreation;
        // a view whose collectors end with it gives 0.
        val before = BillingState.DEFAULT.premiumFlow.subscriptionCount.value
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        // Idling lets collectors started by the new view subscribe before the count is read.
        shadowOf(Looper.getMainLooper()).idle()
        return BillingState.DEFAULT.premiumFlow.subscriptionCount.value - before
    }

    companion object {
        /** The descriptor that the last photo was read through. */
        var lastOpened: ParcelFileDescriptor? = null

        /** The stand-in server, started once; the app's server settings point at it. */
        val server: StandInServer by lazy {
            // Port 0 lets the system pick a free port; lazy starts the server at first use and
            // keeps it for the rest of the run.
            StandInServer(0, Paths.get("stubs/server/data")).also { pointAt(it.address()) }
        }

        fun pointAt(address: String) {
            // The address must end in a slash, since Retrofit requires it and the app-list path is
            // appended right after it.
            System.setProperty("rockid.api.url", address)
            System.setProperty("rockid.apps.url", address + "api/v1/adsGroup")
        }
    }
}
