/*
 * Robolectric tests of the screen that lists identified rocks. Each test starts SyraNexActivity
 * through results(), whose intent carries the given rocks as GemResponseData under the result
 * extra. It then checks the rows, the empty-result toast, the intent a tapped row leads to, or the
 * review outcome. List checks lay the RecyclerView out first, because it only makes view holders
 * for rows that have been laid out.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.AppTest
import app.flow.ext.ReviewCallback
import app.flow.ext.ReviewLauncher
import com.google.android.play.core.review.ReviewManagerFactory
import com.jalvazo.a159_rockidentifier.data.model.Rock
import com.jalvazo.a159_rockidentifier.data.model.response.GemResponseData
import com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.CollectionDetailsActivity
import com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity
import com.picturerock.rockidentifier.crystals.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Job 4: the results screen. */
@RunWith(RobolectricTestRunner::class)
class ResultsTest : AppTest() {
    /**
     * Two rocks that differ in every field, so a test can tell which one reached a row or an
     * intent; basalt has no images.
     */
    private val granite = Rock("Granite", "Coarse", listOf("https://img.example/g.png"), 0.8, "https://w.example/Granite")
    private val basalt = Rock("Basalt", "Fine", emptyList(), 0.1, "https://w.example/Basalt")

    /**
     * setup() takes the activity through create, start, resume and visible before returning it, so
     * its views and adapter exist; with no rocks the extra holds an empty list.
     */
    private fun results(vararg rocks: Rock): SyraNexActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SyraNexActivity::class.java)
            .putExtra("com.jalvazo.a159_rockidentifier.ui.home.syraNex.EXTRA_ROCK_RESULT", GemResponseData(rocks.toList()))
        return Robolectric.buildActivity(SyraNexActivity::class.java, intent).setup().get()
    }

    /**
     * Waits for the adapter to hold count rows, then measures with unspecified specs and lays out
     * a 1080 by 1920 px frame; without this, findViewHolderForAdapterPosition gives null and the
     * callers' !! throws.
     */
    private fun RecyclerView.laidOut(count: Int): RecyclerView {
        waitUntil { adapter!!.itemCount == count }
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return this
    }

    @Test
    fun theRocksHandedInAreListed() {
        val list = results(granite, basalt).binding.rvRockDetect.laidOut(2)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Granite", first.findViewById<android.widget.TextView>(R.id.tvTitle).text)
    }

    @Test
    fun noRocksShowTheToast() {
        val activity = results()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.no_stone_detected), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTappedRockOpensItsDetailsAfterTheInterstitial() {
        val activity = results(granite, basalt)
        // Row 1 holds basalt, the second rock handed in, so the intent must carry basalt rather
        // than granite.
        val details = tapThroughInterstitial(activity.binding.rvRockDetect.laidOut(2).findViewHolderForAdapterPosition(1)!!.itemView, activity)
        assertEquals(CollectionDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(basalt, details.getParcelableExtra<Rock>("com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.EXTRA_ROCK"))
    }

    @Test
    fun aFailedReviewRequestEndsSkipped() {
        val activity = results(granite)
        var outcome = ""
        val callback = object : ReviewCallback {
            override fun onSuccess() { outcome = "success" }
            override fun onFailure(e: Exception) { outcome = "failure" }
            override fun onSkipped() { outcome = "skipped" }
        }
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // The request is finished before launch, and the assertion follows launch with no wait, so
        // the callback is expected to run within launch; if outcome is still empty, the test
        // fails.
        waitUntil { request.isComplete }
        ReviewLauncher(manager, activity, callback).launch(request)
        assertEquals("skipped", outcome)
    }
}
