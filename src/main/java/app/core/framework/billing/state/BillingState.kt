/*
 * Keeps the subscription screen's billing state and drives Play Billing through it. connect must
 * run first: it stores the config, seeds products and the premium flag, then starts the client,
 * whose setup callback queries product details. Each details response is merged into productsFlow,
 * buy launches the billing flow for a product that has details, and onPurchasesUpdated either
 * marks the user premium or emits on messageFlow. This object is its own listener for all three
 * callbacks.
 */
package app.core.framework.billing.state

import android.app.Activity
import app.core.framework.billing.model.Product
import app.transport.manager.AppConfig
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.jalvazo.foxcode_framework.billing.utils.BillingPref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The billing state that the subscription screen works on: the Play Billing client, the app's
 * access list, the products with their details from billing, a message for each purchase that did
 * not go through, and whether the user is premium. Only a paid purchase makes the user premium.
 */
class BillingState : BillingClientStateListener, SkuDetailsResponseListener, PurchasesUpdatedListener {
    @JvmField
    var billingClient: BillingClient? = null

    @JvmField
    var accessProvider: AppConfig? = null

    /**
     * Empty until connect seeds it; products gain details only as responses arrive.
     */
    @JvmField
    val productsFlow = MutableStateFlow<List<Product>>(emptyList())

    /**
     * tryEmit never suspends; since there is no replay, a message emitted while nothing collects
     * is lost.
     */
    @JvmField
    val messageFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    @JvmField
    val premiumFlow = MutableStateFlow(false)

    fun connect(config: AppConfig) {
        accessProvider = config
        productsFlow.value = config.getEntries()
        // The stored premium flag, so a user who paid before starts as premium without a new
        // purchase.
        premiumFlow.value = BillingPref.isPremiumDelegate.getValue(BillingPref.INSTANCE, BillingPref.`$$delegatedProperties`[0]) as Boolean
        // The client is built and connected only after products are seeded, so setup sees the
        // configured list.
        billingClient = BillingClient.newBuilder(config.getApplicationContext()).setListener(this)
            .enablePendingPurchases().build().also { it.startConnection(this) }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // On a failed setup no details are queried, so every product stays unbuyable.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        // Splits by sku type: with AppItems, lifetime goes into an INAPP query and weekly and
        // yearly into one SUBS query, so two queries run.
        productsFlow.value.groupBy { if (it.forOnetime) BillingClient.SkuType.INAPP else BillingClient.SkuType.SUBS }
            .forEach { (type, products) ->
                val params = SkuDetailsParams.newBuilder().setSkusList(products.map { it.productId }).setType(type).build()
                billingClient?.querySkuDetailsAsync(params, this)
            }
    }

    /**
     * A disconnection is ignored; products keep any details already merged.
     */
    override fun onBillingServiceDisconnected() {
    }

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        // A null list counts as empty, leaving products as they are.
        val details = skuDetailsList.orEmpty().associateBy { it.sku }
        // Each response is merged into the current list, so the SUBS and INAPP answers each add
        // their own details without erasing the other's.
        productsFlow.value = productsFlow.value.map { product ->
            details[product.productId]?.let { product.copy(productDetails = it) } ?: product
        }
    }

    /** Starts the purchase of the product; one without details from billing can't be bought. */
    fun buy(activity: Activity, product: Product?) {
        val details = product?.productDetails
        if (details == null) {
            messageFlow.tryEmit(Unit)
            return
        }
        billingClient?.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Paid needs an OK result and at least one purchase in PURCHASED state; a cancelled,
        // failed or still-pending purchase emits a message instead.
        val paid = billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (paid) {
            // Persisted first so the next connect reads the premium flag back.
            BillingPref.INSTANCE.setPremium(true)
            premiumFlow.value = true
        } else {
            messageFlow.tryEmit(Unit)
        }
    }

    companion object {
        @JvmField
        val DEFAULT = BillingState()
    }
}
