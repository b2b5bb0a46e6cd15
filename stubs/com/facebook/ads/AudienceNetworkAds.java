package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Meta's Audience Network SDK: nothing to start here.
 */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
