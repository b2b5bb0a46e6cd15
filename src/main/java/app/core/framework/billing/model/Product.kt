/*
 * Describes one sellable product; BillingState attaches billing details by copying with
 * productDetails, leaving the configured fields unchanged.
 */
package app.core.framework.billing.model

import com.android.billingclient.api.SkuDetails

/**
 * A product that the app sells, as configured, with its details from billing once known.
 */
data class Product(
    @JvmField val productId: String,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val forOnetime: Boolean,
    @JvmField val trialDays: Int?,
    @JvmField val isPopular: Boolean,
    @JvmField val productDetails: SkuDetails? = null
) {
    /**
     * A null trial counts as zero days: weekly's 3 gives true, lifetime's null gives false.
     */
    fun hasFreeTrial() = (trialDays ?: 0) > 0
}
