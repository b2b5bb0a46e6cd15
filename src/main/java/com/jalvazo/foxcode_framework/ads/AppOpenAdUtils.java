/*
 * Loads and shows a single app-open ad for the whole process. init stores the Application,
 * registers for activity callbacks and process lifecycle events, and starts a first load. The
 * activity callbacks keep currentActivity pointing at the latest started or resumed activity. On
 * process ON_START, a loaded ad younger than four hours is shown over that activity; when no such
 * ad exists, a new load starts instead. A delegate supplies the ad unit id through
 * getItem().getLabel() and gates both loading and showing through getOnetime(). It has to be set
 * before a load proceeds, or loadAd throws.
 */
package com.jalvazo.foxcode_framework.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.ads.AppOpenAdCallback;
import app.ads.Item;
import app.ads.Label;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AppOpenAdUtils implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    @SuppressLint({"StaticFieldLeak"})
    public static final AppOpenAdUtils INSTANCE = new AppOpenAdUtils();

    public final CoroutineScope scope;
    /**
     * Set by onAdLoaded; isAdAvailable judges its age against loadedTime.
     */
    public AppOpenAd appOpenAd;

    /**
     * Incremented before each load request and reset to 0 only on success, so failed loads keep
     * adding up.
     */
    public int loadAttempts;
    public boolean isShowingAd;
    /**
     * Epoch milliseconds of the last successful load, taken from Date.getTime.
     */
    public long loadedTime;
    /**
     * Activity the ad is shown over; set by the start and resume callbacks and cleared by the
     * destroy callback.
     */
    public Activity currentActivity;
    public Application application;
    public Item adsDelegate;

    public AppOpenAdUtils() {
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    public static final AppOpenAdUtils getInstance() {
        return INSTANCE;
    }


    /**
     * Must run before any load goes ahead, since loadAd throws an uninitialized-property error
     * while application is null; the delegate should also be set first, because this call starts a
     * load.
     */
    public final void init(Application myApplication) {
        application = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        loadAd();
    }

    public final void setAdsDelegate(Item delegate) {
        adsDelegate = delegate;
    }

    public final void loadAd() {
        // An ad still inside its four-hour window skips the load entirely, so repeated calls do
        // nothing.
        if (!isAdAvailable()) {
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "p0");
                    super.onAdLoaded(ad);
                    appOpenAd = ad;
                    loadedTime = new Date().getTime();
                    // Resetting here makes loadAttempts count only the requests made since the
                    // last success.
                    loadAttempts = 0;
                    Log.d("AppOpenAdUtils", "AdLoaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Intrinsics.checkNotNullParameter(error, "p0");
                    super.onAdFailedToLoad(error);
                    String message = "onAppOpenAdFailedToLoad: " + error.getMessage();
                    // A failed load only logs; appOpenAd keeps its previous value, and a later
                    // ON_START without an available ad loads again.
                    Log.d("AppOpenAdUtils", message);
                }
            };
            Item delegate = adsDelegate;
            // Loading goes ahead only with no delegate or a delegate whose getOnetime() is true.
            // Otherwise it returns before counting an attempt.
            if (delegate == null ? false : !delegate.getOnetime()) {
                return;
            }

            // Counted before the application and delegate checks, so an exception thrown below
            // still leaves the attempt counted.
            ++loadAttempts;
            Application app = application;
            Label adsConstants = null;
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Item currentDelegate = adsDelegate;
            if (currentDelegate != null) {
                adsConstants = currentDelegate.getItem();
            }

            // With no delegate set, the gate above lets loading through, but adsConstants stays
            // null, so the call ends in this exception.
            if (adsConstants == null) {
                throw new IllegalArgumentException("AdsManagerDelegate AdsConstants not define");
            }

            String adUnitId = adsConstants.getLabel();
            AdRequest request = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
            // Orientation is fixed to portrait; the callback above receives the result
            // asynchronously.
            AppOpenAd.load(app, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    public final boolean isAdAvailable() {
        boolean available;
        check: {
            if (appOpenAd != null) {
                // Example: an ad loaded at 10,000 ms and checked at 14,409,999 ms gives
                // 14,399,999, still under 14,400,000, so it is available; one millisecond later it
                // is not.
                long elapsed = new Date().getTime() - loadedTime;
                // A loaded ad is used for at most four hours
                long maxAge = 14400000L;
                if (elapsed < maxAge) {
                    available = true;
                    break check;
                }
            }

            available = false;
        }

        return available;
    }


    // Shows the app-open ad when the app comes to the foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Nothing is shown over SubscriptionActivity. When there is no fresh ad, a new one is
        // loaded for a later start.
        if (!(currentActivity instanceof SubscriptionActivity)) {
            Item delegate = adsDelegate;
            // Same gate as loadAd: showing is allowed with no delegate or with a delegate whose
            // getOnetime() is true.
            if (delegate != null ? delegate.getOnetime() : true) {
                if (!isShowingAd && isAdAvailable()) {
                    Log.d("AppOpenAdUtils", "Will show ad.");
                    // Installed before show so the ad's full-screen events reach this instance.
                    AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this, null);
                    // With no current activity, an available ad is neither shown nor reloaded and
                    // waits for a later start.
                    if (currentActivity != null) {
                        AppOpenAd ad = appOpenAd;
                        if (ad != null) {
                            ad.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                        ad = appOpenAd;
                        if (ad != null) {
                            Activity activity = currentActivity;
                            Intrinsics.checkNotNull(activity);
                            ad.show(activity);
                        }
                    }
                } else {
                    Log.d("AppOpenAdUtils", "Can not show ad.");
                    this.loadAd();
                }
            }
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }


    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }


    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }


    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }


    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clears the reference on every destroy, even for an activity that is not the current one,
        // until the next start or resume sets it again.
        currentActivity = null;
    }
}
