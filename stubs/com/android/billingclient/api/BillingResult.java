package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's result (no Play Store here).
 */
public final class BillingResult {
    /**
     * Only a response code; Play Billing's result also carries a debug message.
     */
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
