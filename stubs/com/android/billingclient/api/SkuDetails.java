package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's product details (no Play Store here).
 */
public final class SkuDetails {
    private final String sku;
    private final String price;
    private final String subscriptionPeriod;

    /**
     * Takes fields directly; Play Billing's SkuDetails is built from the store's JSON.
     */
    SkuDetails(String sku, String price, String subscriptionPeriod) {
        this.sku = sku;
        this.price = price;
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }
}
