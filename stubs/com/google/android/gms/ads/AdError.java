package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' error (the SDK is not served).
 */
public class AdError {
    /**
     * Only a message; the SDK's AdError also has a code and a domain.
     */
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
