package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play Billing (no Play Store here): it connects, lists the store's products, and
 * answers every purchase unpaid. Only a test's own call to approveNextPurchase makes the next one
 * go through. Answers come on the main thread, as Play Billing's do.
 */
public final class BillingClient {
    /** The stand-in store's listing: product id to price and subscription period. */
    private static final Map<String, String[]> LISTING = new HashMap<>();
    private static boolean approveNext;

    static {
        LISTING.put("rockid.premium.weekly", new String[]{"$2.99", "P1W"});
        LISTING.put("rockid.premium.yearly", new String[]{"$19.99", "P1Y"});
        LISTING.put("rockid.premium.lifetime", new String[]{"$39.99", ""});
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the next purchase is paid. */
    public static void approveNextPurchase() {
        approveNext = true;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public int getConnectionState() {
        return connectionState;
    }

    /**
     * Always reports OK at once and never disconnects, unlike Play Billing, which can fail setup
     * or call onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        connectionState = ConnectionState.CONNECTED;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            String[] listed = LISTING.get(sku);
            if (listed != null) {
                details.add(new SkuDetails(sku, listed[0], listed[1]));
            }
        }
        main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Reads and clears the flag, so one approveNextPurchase pays for the next flow only; no
        // purchase screen appears, unlike Play Billing.
        boolean paid = approveNext;
        approveNext = false;
        String sku = params.getSkuDetails().getSku();
        main.post(() -> {
            if (paid) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                        Collections.singletonList(new Purchase(sku, Purchase.PurchaseState.PURCHASED)));
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even without a listener or enablePendingPurchases, whereas Play Billing's build
         * throws when either is missing.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int USER_CANCELED = 1;
        int OK = 0;
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTED = 2;
    }
}
