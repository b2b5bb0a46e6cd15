package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's connection listener (no Play Store here).
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
