package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Part of the Google Mobile Ads stand-in (the SDK is not served): loads answer on the main thread
 * as the SDK's do, and a full-screen ad is a dialog that reports showing and, once closed,
 * dismissal through the ad's callback.
 */
public abstract class FullScreenStandIn {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows a tap-to-close dialog in the given activity instead of the SDK's own ad screen.
     */
    public void show(Activity activity) {
        if (activity.isFinishing()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The activity is finishing"));
            }
            return;
        }
        TextView content = new TextView(activity);
        content.setText("Ad");
        content.setTextSize(32);
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(Color.parseColor("#455A64"));
        content.setGravity(Gravity.CENTER);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        content.setOnClickListener(view -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    /**
     * Loads always succeed here; onAdFailedToLoad is never called.
     */
    public static <AdT> void answer(AdLoadCallback<AdT> callback, AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }
}
