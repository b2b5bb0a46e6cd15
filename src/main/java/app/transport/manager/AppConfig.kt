/*
 * Supplies the premium features and products the subscription screen shows, plus a Context;
 * AdsManager.setAppConfig hands an implementation to the billing state.
 */
package app.transport.manager

import android.content.Context
import app.core.framework.billing.model.Product
import app.transport.model.Category

/**
 * What the app tells its ads and billing framework: the premium features that the subscription
 * screen lists, the products it sells, and its context (an Application answers that itself).
 */
interface AppConfig {
    fun getCategories(): List<Category>

    fun getEntries(): List<Product>

    fun getApplicationContext(): Context
}
