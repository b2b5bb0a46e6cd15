package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenStandIn;

/**
 * Stand-in for Google Mobile Ads' interstitial ad (the SDK is not served).
 */
public class InterstitialAd extends FullScreenStandIn {
    /**
     * Always loads, ignoring the unit id and request, unlike the SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        answer(callback, new InterstitialAd());
    }
}
