/*
 * Drives the atlas tab of MainActivity and then RockDetailsActivity. atlasTab() opens the main
 * screen and taps the atlas button, returning the activity and its single AtlasFragment. names()
 * forces a layout so that each row's mineral name can be read. open() taps the first row once the
 * list holds the eight bundled rows, going through tapThroughInterstitial when ads apply and a
 * plain click otherwise, and reports which activity started. The open tests tap the same tab again
 * and again, so a free user's fourth open lands on SubscriptionActivity.
 */
package app.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.AppTest
import app.atlas.AtlasFragment
import app.ui.atlas.details.pager.RockDescriptionFragment
import app.ui.atlas.details.pager.RockModelFragment
import com.jalvazo.a159_rockidentifier.data.model.RockAtlas
import com.jalvazo.a159_rockidentifier.ui.atlas.details.RockDetailsActivity
import com.jalvazo.a159_rockidentifier.ui.main.MainActivity
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity
import com.picturerock.rockidentifier.crystals.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 7 and 8: the atlas tab and the atlas details. */
@RunWith(RobolectricTestRunner::class)
class AtlasTest : AppTest() {
    private fun atlasTab(): Pair<MainActivity, AtlasFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Child 2 of the bottom bar is the atlas tab.
        main.binding.bottomBar.getChildAt(2).performClick()
        return main to main.supportFragmentManager.fragments.filterIsInstance<AtlasFragment>().single()
    }

    private fun RecyclerView.names(): List<String> {
        // The layout pass creates the view holders; at 4000 pixels tall all eight rows should be
        // bound, otherwise findViewHolderForAdapterPosition answers null and the !! fails.
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        return (0 until adapter!!.itemCount).map {
            findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvMineralsName).text.toString()
        }
    }

    @Test
    fun theSearchNarrowsTheListAndTheCloseButtonBringsItAllBack() {
        val (_, atlas) = atlasTab()
        val binding = atlas.getBinding()
        // Eight is the number of bundled atlas rows.
        waitUntil { binding.rvRockAtlas.adapter!!.itemCount == 8 }
        // Passing false submits nothing, so the list is expected to narrow as the text changes.
        binding.searchView.setQuery("yri", false)
        waitUntil { binding.rvRockAtlas.adapter!!.itemCount == 1 }
        assertEquals(listOf("Pyrite"), binding.rvRockAtlas.names())

        // The close button clears the query and brings back all eight rows.
        binding.searchView.findViewById<View>(R.id.search_close_btn).performClick()
        waitUntil { binding.rvRockAtlas.adapter!!.itemCount == 8 }
        assertEquals("", binding.searchView.query.toString())
        // A new view of the fragment is expected to gain no collectors.
        assertEquals(0, collectorsGainedOnNewView(atlas))
    }

    /** Taps the first atlas row, lets the interstitial pass when there is one, and answers the
     * screen that opens. */
    private fun open(main: MainActivity, atlas: AtlasFragment, ads: Boolean): String {
        val list = atlas.getBinding().rvRockAtlas
        waitUntil { list.adapter!!.itemCount == 8 }
        // Called only for its layout pass, so that the first row has a view holder.
        list.names()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // A free user's tap passes through the interstitial, so the started activity is read from
        // what tapThroughInterstitial returns.
        if (ads) return tapThroughInterstitial(row, main).component!!.className
        row.performClick()
        return shadowOf(main).nextStartedActivity.component!!.className
    }

    @Test
    fun aFreeUsersFourthOpenLandsOnTheSubscriptionScreen() {
        val (main, atlas) = atlasTab()
        // The first three opens show the details; the count carries over between taps on the same
        // tab.
        repeat(3) { assertEquals(RockDetailsActivity::class.java.name, open(main, atlas, ads = true)) }
        assertEquals(SubscriptionActivity::class.java.name, open(main, atlas, ads = true))
    }

    @Test
    fun aPremiumUsersOpensAlwaysShowTheDetails() {
        val (main, atlas) = atlasTab()
        becomePremium(main)
        // A premium user skips both the interstitial and the limit, so even the fourth tap shows
        // the details.
        repeat(4) { assertEquals(RockDetailsActivity::class.java.name, open(main, atlas, ads = false)) }
    }

    @Test
    fun theDetailsShowTheTitleTheDescriptionAndTheModelPage() {
        val quartz = RockAtlas(1, "Quartz", "Granite, sandstone", "Silicate mineral", "quartz.png", "quartz/index.html", "Up to a metre", "Silicon dioxide.")
        val intent = Intent(RuntimeEnvironment.getApplication(), RockDetailsActivity::class.java)
            .putExtra("com.jalvazo.a159_rockidentifier.ui.atlas.details.EXTRA_ROCK_ATLAS", quartz)
        val details = Robolectric.buildActivity(RockDetailsActivity::class.java, intent).setup().get()
        waitUntil { details.supportFragmentManager.fragments.any { it is RockModelFragment } }
        assertEquals("Quartz", details.getBinding().tvTitle.text)
        val model = details.supportFragmentManager.fragments.filterIsInstance<RockModelFragment>().single()
        val webView = model.requireView().findViewById<android.webkit.WebView>(R.id.webView)
        // The model page is loaded from the app's assets under 3d/, joined with the atlas link.
        assertEquals("https://appassets.androidplatform.net/assets/3d/quartz/index.html", shadowOf(webView).lastLoadedUrl)
        // Child 1 of the details bottom bar opens the description page; its view may not exist
        // yet, which is why the test waits.
        details.getBinding().bottomBar.getChildAt(1).performClick()
        waitUntil { details.supportFragmentManager.fragments.any { it is RockDescriptionFragment && it.view != null } }
        val description = details.supportFragmentManager.fragments.filterIsInstance<RockDescriptionFragment>().single().requireView()
        assertEquals("Silicon dioxide.", description.findViewById<TextView>(R.id.tvDescription).text)
        // The type comes from the fourth constructor argument and the description from the last
        // one.
        assertEquals("Silicate mineral", description.findViewById<TextView>(R.id.tvRockType).text)
    }
}
