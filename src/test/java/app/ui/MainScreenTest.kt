/*
 * Checks MainActivity's bottom bar, the back-twice-to-exit rule, and identifying a photo from
 * HomeFragment's scan button. pickPhoto() taps scan, keeps the for-result request, answers it with
 * RESULT_OK and a photo from photo(), and returns the main screen. The detect request that follows
 * runs against the server or against an address that fails. A successful answer opens
 * SyraNexActivity with the parsed rocks, and a failure shows the error toast and starts nothing.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.AppTest
import app.home.picker.HomeFragment
import com.jalvazo.a159_rockidentifier.data.model.response.GemResponseData
import com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity
import com.jalvazo.a159_rockidentifier.ui.main.MainActivity
import com.picturerock.rockidentifier.crystals.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 2 and 3: the main screen and identifying a photo. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun theBottomBarMovesThePagerToItsPage() {
        val main = main()
        main.binding.bottomBar.getChildAt(2).performClick()
        // Each button moves the pager to the page of its own index: child 2 gives page 2, and
        // child 1 gives page 1.
        assertEquals(2, main.binding.viewPager.currentItem)
        main.binding.bottomBar.getChildAt(1).performClick()
        assertEquals(1, main.binding.viewPager.currentItem)
    }

    @Test
    fun backOnceShowsTheHintAndTwiceWithinTwoSecondsExits() {
        val main = main()
        main.onBackPressed()
        // The toast's view is read as a TextView to get the hint text.
        val hint = ShadowToast.getLatestToast().view as TextView
        assertEquals(main.getString(R.string.please_click_back_again_to_exit), hint.text)
        assertFalse(main.isFinishing)
        // A second press with no time passing on the looper finishes the activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backAgainAfterTwoSecondsOnlyShowsTheHint() {
        val main = main()
        main.onBackPressed()
        // Advancing 2,100 ms moves past the two-second window, so the next press counts as a first
        // press again.
        shadowOf(main.mainLooper).idleFor(java.time.Duration.ofMillis(2100))
        main.onBackPressed()
        assertFalse(main.isFinishing)
    }

    /** Picks a photo through the scan button and answers the main screen. */
    private fun pickPhoto(): Activity {
        val main = main()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.binding.btnScan.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        // The request is kept for receiveResult, and the started intent must ask for content with
        // ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(main).nextStartedActivity.action)

        // The picked photo comes back as the result data, and that is what starts the detection.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo(byteArrayOf(9, 8, 7))))
        return main
    }

    @Test
    fun aPickedPhotoOpensTheResultsWithItsRocks() {
        server
        val main = pickPhoto()
        // The results screen starts only after the network answers, hence the wait.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val results = shadowOf(main).nextStartedActivity
        assertEquals(SyraNexActivity::class.java.name, results.component!!.className)
        val data = results.getParcelableExtra<GemResponseData>("com.jalvazo.a159_rockidentifier.ui.home.syraNex.EXTRA_ROCK_RESULT")!!
        assertEquals(listOf("Granite", "Basalt"), data.rocks.map { it.name })
    }

    @Test
    fun aServerErrorShowsTheToastAndOpensNothing() {
        // A local address where the request fails replaces the server; finally restores the server
        // for later tests.
        pointAt("http://127.0.0.1:9/")
        try {
            val main = pickPhoto()
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(main.getString(R.string.an_error_occurred), ShadowToast.getTextOfLatestToast())
            // After the failure, no activity has been started.
            assertNull(shadowOf(main).nextStartedActivity)
        } finally {
            pointAt(server.address())
        }
    }
}
