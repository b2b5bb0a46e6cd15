/*
 * Checks the subscription screen: what it lists, what Continue does for an unpaid and a paid
 * purchase, and how a disconnected billing client is reported. screen() is the shared setup: it
 * waits until the products adapter holds three items and a product is chosen with its details,
 * then lays the list out so its view holders exist. Premium state is read through premium(). A
 * paid purchase must also hide the purchase menu item on the atlas and collections tabs of a main
 * screen that is already open.
 */
package app.ads

import android.widget.ImageView
import android.widget.TextView
import app.AppTest
import app.atlas.AtlasFragment
import app.core.framework.billing.state.BillingState
import app.ui.collections.CollectionsFragment
import com.android.billingclient.api.BillingClient
import com.jalvazo.a159_rockidentifier.ui.main.MainActivity
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity
import com.picturerock.rockidentifier.crystals.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Job 10: the subscription screen, and the premium flag that it sets. */
@RunWith(RobolectricTestRunner::class)
class BillingTest : AppTest() {
    private fun screen(): SubscriptionActivity {
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val products = screen.binding.productsRecycler
        // Both conditions are needed: the list can hold its three rows before the chosen product
        // has its details, and the tests read the chosen product.
        waitUntil { products.adapter!!.itemCount == 3 && screen.chosenProduct?.productDetails != null }
        // Measuring and laying out at 1080 by 4000 gives the RecyclerView bound holders; without a
        // layout pass findViewHolderForAdapterPosition answers null and the !! in the tests fails.
        products.measure(0, 0)
        products.layout(0, 0, 1080, 4000)
        return screen
    }

    @Test
    fun theScreenListsTheAccessItemsAndTheProducts() {
        val screen = screen()
        val access = screen.binding.accessLayout
        // There must be two access rows, and the second must be the no-ads feature with an icon.
        assertEquals(2, access.childCount)
        assertEquals(screen.getString(R.string.feature_no_ads), access.getChildAt(1).findViewById<TextView>(R.id.tv_title).text)
        assertNotNull(access.getChildAt(1).findViewById<ImageView>(R.id.iv_icon).drawable)
        val weekly = screen.binding.productsRecycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Weekly", weekly.findViewById<TextView>(R.id.tvProductName).text)
        assertEquals("$2.99", weekly.findViewById<TextView>(R.id.tvProductPrice).text)
        // The weekly product is at position 0, with its price and trial text taken from the
        // product details.
        assertEquals("3-days free trial, then $2.99/week", weekly.findViewById<TextView>(R.id.tvFreeTrialTitle).text)
    }

    @Test
    fun continueWithTheStandInUnpaidLeavesPremiumOffAndSaysSo() {
        val screen = screen()
        // With no purchase approved, Continue ends in the not-completed toast and premium stays
        // off.
        screen.binding.continueText.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(screen.getString(R.string.purchase_not_completed), ShadowToast.getTextOfLatestToast())
        assertFalse(premium())
    }

    @Test
    fun aPaidPurchaseMakesThePremiumAndHidesThePurchaseItems() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = main.supportFragmentManager.fragments
        // Both menus are taken before the purchase, so the checks run on the live toolbars of tabs
        // that are already open.
        val atlasMenu = fragments.filterIsInstance<AtlasFragment>().single().getBinding().toolBar.menu
        val collectionMenu = fragments.filterIsInstance<CollectionsFragment>().single().getBinding().toolBar.menu
        // The purchase item starts out visible for a free user; this wait keeps the final check
        // from passing trivially.
        waitUntil { atlasMenu.findItem(R.id.itemPurchase).isVisible }
        val screen = screen()
        screen.binding.productsRecycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Position 1 is tapped, and the wait confirms that it chose the yearly product.
        waitUntil { screen.chosenProduct?.productId == "rockid.premium.yearly" }
        // Approval is set before Continue so that the purchase which follows is a paid one.
        BillingClient.approveNextPurchase()
        screen.binding.continueText.performClick()
        waitUntil { premium() }
        waitUntil { !atlasMenu.findItem(R.id.itemPurchase).isVisible && !collectionMenu.findItem(R.id.itemPurchase).isVisible }
    }

    @Test
    fun aDisconnectedBillingAsksToLogInToGooglePlay() {
        // Replaces the shared client with a newly built one that was never connected, so opening
        // the screen answers with the login toast.
        BillingState.DEFAULT.billingClient = BillingClient.newBuilder(RuntimeEnvironment.getApplication()).build()
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        assertEquals(screen.getString(R.string.please_login_google_play_to_continue), ShadowToast.getTextOfLatestToast())
        // showedToast confirms the toast was actually shown, not only that it is the latest.
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.please_login_google_play_to_continue)))
    }
}
