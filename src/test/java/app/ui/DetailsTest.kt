/*
 * Checks CollectionDetailsActivity, the collections tab and WebViewActivity, reading RockDataStore
 * from Koin to see what the screens stored. details() starts the details screen with a Rock in the
 * intent extra, and each test waits for the name to be bound before clicking. The favourite test
 * makes one round trip: it adds through btnFavorite and removes through btnRemoveCollection,
 * checking the icon, the label and the stored list at each step. withLatestFrom is also tested on
 * its own, to show that the combined flow ends when the clicks flow ends.
 */
package app.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.AppTest
import app.flow.ext.withLatestFrom
import app.local.rockcollection.RockDataStore
import app.ui.collections.CollectionsFragment
import com.jalvazo.a159_rockidentifier.data.model.Rock
import com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.CollectionDetailsActivity
import com.jalvazo.a159_rockidentifier.ui.main.MainActivity
import com.jalvazo.a159_rockidentifier.ui.webview.WebViewActivity
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity
import com.picturerock.rockidentifier.crystals.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 5, 6 and 9: the rock details, the collection tab and the web page screen. */
@RunWith(RobolectricTestRunner::class)
class DetailsTest : AppTest() {
    private val granite = Rock("Granite", "Coarse-grained", listOf("https://img.example/g.png"), 0.8, "https://en.wikipedia.org/wiki/Granite")
    /**
     * A getter, so each use asks Koin again rather than holding one object.
     */
    private val store get() = GlobalContext.get().get<RockDataStore>()

    private fun details(rock: Rock): CollectionDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CollectionDetailsActivity::class.java)
            .putExtra("com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.EXTRA_ROCK", rock)
        return Robolectric.buildActivity(CollectionDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun theFavouriteButtonStoresTheRockAndASecondClickRemovesIt() {
        val activity = details(granite)
        val binding = activity.binding
        // The screen binds the rock after it starts, so the clicks wait until the name shows.
        waitUntil { binding.tvRockName.text == "Granite" }
        // createdFromResId names the drawable by its resource, so the heart state is checked
        // without comparing images.
        assertEquals(R.drawable.ic_unlike, shadowOf(binding.btnFavorite.drawable).createdFromResId)
        binding.btnFavorite.performClick()
        // The label switches to remove once the rock is stored, and this wait orders the checks
        // that follow.
        waitUntil { binding.tvRemoveCollection.text == activity.getString(R.string.remove_from_collection) }
        assertEquals(R.drawable.ic_like, shadowOf(binding.btnFavorite.drawable).createdFromResId)
        assertEquals(listOf("Granite"), runBlocking { store.getEveryRock().first() }.map { it.name })
        // Removing goes through the other button, and afterwards both the icon and the label
        // return to the add state.
        binding.btnRemoveCollection.performClick()
        waitUntil { binding.tvRemoveCollection.text == activity.getString(R.string.add_to_collection) }
        assertEquals(R.drawable.ic_unlike, shadowOf(binding.btnFavorite.drawable).createdFromResId)
        assertEquals(emptyList<Rock>(), runBlocking { store.getEveryRock().first() })
    }

    @Test
    fun theClicksFlowEndsWithItsClicksThoughTheRockFlowGoesOn() = runBlocking {
        // The rock flow is a StateFlow that never completes, and the five-second timeout fails the
        // test if toList waits on it. Each click pairs with the latest rock, so 1 gives Granite1
        // and 2 gives Granite2.
        val clicks = withTimeout(5_000) { flowOf(1, 2).withLatestFrom(MutableStateFlow(granite)) { n, rock -> rock!!.name + n }.toList() }
        assertEquals(listOf("Granite1", "Granite2"), clicks)
    }

    @Test
    fun theWikiButtonOpensTheWebPageWithTheLink() {
        val activity = details(granite)
        waitUntil { activity.binding.tvRockName.text == "Granite" }
        activity.binding.btnOpenWiki.performClick()
        // The wiki button starts WebViewActivity with the rock's link as the URL_KEY extra.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(granite.wikiLink, page.getStringExtra("com.jalvazo.a159_rockidentifier.ui.webview.URL_KEY"))
    }

    @Test
    fun theWebPageShowsTheLoadingImageUntilThePageHasFinished() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("com.jalvazo.a159_rockidentifier.ui.webview.URL_KEY", granite.wikiLink)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<android.webkit.WebView>(R.id.webView)
        val loading = activity.findViewById<View>(R.id.imgLoading)
        assertEquals(granite.wikiLink, shadowOf(webView).lastLoadedUrl)
        // Until the page finishes, the loading image shows and the web view stays hidden.
        assertEquals(View.VISIBLE, loading.visibility)
        assertEquals(View.GONE, webView.visibility)
        val client = shadowOf(webView).webViewClient
        // Robolectric runs no page loads, so the client's callbacks are called by hand; after
        // onPageFinished the two views swap.
        client.onPageStarted(webView, granite.wikiLink, null)
        client.onPageFinished(webView, granite.wikiLink)
        assertEquals(View.GONE, loading.visibility)
        assertEquals(View.VISIBLE, webView.visibility)
    }

    private fun collectionTab(): Pair<MainActivity, CollectionsFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Child 1 of the bottom bar is the collections tab.
        main.binding.bottomBar.getChildAt(1).performClick()
        return main to main.supportFragmentManager.fragments.filterIsInstance<CollectionsFragment>().single()
    }

    @Test
    fun theCollectionTabListsTheStoredRocksAndATapOpensTheirDetails() {
        // The rock is stored before the tab is created, so the list shows it on its first load.
        runBlocking { store.database.rockDao().add(granite) }
        val (main, tab) = collectionTab()
        val list = tab.getBinding().rvCollections
        waitUntil { list.adapter!!.itemCount == 1 }
        list.measure(0, 0)
        // A layout pass creates the view holders, and a height of 1920 fits the one row.
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Granite", row.findViewById<TextView>(R.id.tvTitle).text)
        // The tap passes through the interstitial before the details screen starts.
        val details = tapThroughInterstitial(row, main)
        assertEquals(CollectionDetailsActivity::class.java.name, details.component!!.className)
        // The rock passed to the details screen must equal the one stored.
        assertEquals(granite, details.getParcelableExtra<Rock>("com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.EXTRA_ROCK"))
        assertEquals(0, collectorsGainedOnNewView(tab))
    }

    @Test
    fun thePurchaseItemOpensTheSubscriptionScreen() {
        val (main, tab) = collectionTab()
        // performIdentifierAction runs the item's action without opening the menu.
        tab.getBinding().toolBar.menu.performIdentifierAction(R.id.itemPurchase, 0)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
