/*
 * Gives the premium features as icon and title resource pairs, and the products for sale, which
 * BillingState.connect takes as its starting product list.
 */
package app.content

import app.core.framework.billing.model.Product
import com.picturerock.rockidentifier.crystals.R

/**
 * The app's premium features (icon and title resources) and the products it sells.
 */
object AppItems {
    val resourcePairs = listOf(
        R.drawable.ic_feature_atlas to R.string.feature_atlas,
        R.drawable.ic_feature_no_ads to R.string.feature_no_ads
    )

    /**
     * Only lifetime is one-time, so billing queries it as an in-app item and weekly and yearly as
     * subscriptions.
     */
    val entries = listOf(
        Product("rockid.premium.weekly", "Weekly", null, false, 3, false),
        Product("rockid.premium.yearly", "Yearly", "Best value", false, 7, true),
        Product("rockid.premium.lifetime", "Lifetime", "Pay once, keep premium forever", true, null, false)
    )
}
