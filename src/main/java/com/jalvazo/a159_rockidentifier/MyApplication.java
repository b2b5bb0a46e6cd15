/*
 * Sets up the app process at startup and acts as the config, item and ad delegate for the ads
 * code. onCreate forces light mode, publishes the instance and starts Koin with this application
 * as the Android context. It then sets up Kotpref, hands itself to AdsManager and AppOpenAdUtils,
 * and finally starts Firebase and the two ad SDKs. Because those managers are given this object,
 * they call back into its getters. The getters build category lists from resource pairs, read the
 * premium flag and return shared label and product objects.
 */
package com.jalvazo.a159_rockidentifier;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.chibatching.kotpref.Kotpref;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.jalvazo.foxcode_framework.ads.AppOpenAdUtils;
import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.Item;
import app.ads.Label;
import app.content.AppItems;
import app.content.AppLabel;
import app.di.koin.AppModules;
import app.transport.model.Category;
import app.core.framework.billing.model.Product;
import app.transport.manager.AdsManager;
import app.transport.manager.AppConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;

public final class MyApplication extends Application implements AppConfig, Item
{
    /**
     * Assigned in onCreate, so it stays null for any code that reads it before the framework has
     * called onCreate.
     */
    public static MyApplication instance;

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so no screen starts in night
        // mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        instance = this;

        // start of koin setup
        DefaultContextExtKt.startKoin(new Function1()
        {
            @Override
            public Object invoke(Object o)
            {
                // Koin passes its KoinApplication as the lambda argument. Returning Unit.INSTANCE
                // satisfies the Function1 contract.
                KoinApplication application = (KoinApplication) o;
                Level level = Level.INFO;
                Koin koin = application.getKoin();
                AndroidLogger logger = new AndroidLogger(level);
                // The logger must be assigned first: the steps below log through it.
                koin.setupLogger(logger);
                MyApplication androidContext = MyApplication.this;
                KoinExtKt.androidContext(application, androidContext);
                List<Module> modules = AppModules.modules;
                // The duration and definition count are computed only when INFO is enabled;
                // otherwise the modules are passed straight to koin.loadModules.
                if (logger.isAt(level))
                {
                    long start = System.nanoTime();
                    koin.loadModules(modules, true);
                    // The nanosecond difference divided by 1e6 gives milliseconds; a load taking
                    // 2,500,000 ns logs as 2.5 ms.
                    double duration = (System.nanoTime() - start) / 1e6;
                    int size = koin.getInstanceRegistry().size();
                    logger.info("loaded " + size + " definitions - " + duration + " ms");
                }
                else
                {
                    koin.loadModules(modules, true);
                }
                return Unit.INSTANCE;
            }
        });

        Context applicationContext = getApplicationContext();
        // Kotpref gets the application-level context, which lives as long as the process.
        Kotpref.INSTANCE.init(applicationContext.getApplicationContext());

        // The same object is registered twice, once as AppConfig and once as the item provider,
        // because the class implements both interfaces.
        AdsManager adsManager = AdsManager.getInstance();
        adsManager.setAppConfig(this);
        adsManager.setItemProvider(this);

        AppOpenAdUtils appOpenAdUtils = AppOpenAdUtils.getInstance();
        appOpenAdUtils.setAdsDelegate(this);
        // The delegate is set before init runs, so init already has this object in place.
        appOpenAdUtils.init(this);

        // FirebaseApp is initialised before FirebaseAnalytics.getInstance, which needs the default
        // Firebase app to exist.
        FirebaseApp.initializeApp(this);
        FirebaseAnalytics.getInstance(this);
        MobileAds.initialize(this);

        AudienceNetworkAds.initialize(this);
    }

    @Override
    public boolean getOnetime()
    {
        AdsManager.Companion adsCompanion = AdsManager.Companion;
        BillingPref billingPref = BillingPref.INSTANCE;
        // Negates the stored premium flag, so a non-premium user gets true and a premium user gets
        // false.
        return !(Boolean) BillingPref.isPremiumDelegate.getValue(billingPref, BillingPref.$$delegatedProperties[0]);
    }

    @Override
    public List<Category> getCategories()
    {
        Iterable iterable = AppItems.INSTANCE.getResourcePairs();
        // collectionSizeOrDefault uses the real size when the iterable is a Collection and 10
        // otherwise; a list of 5 pairs gives a capacity of 5.
        int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList<Category> list = new ArrayList<>(capacity);
        // each pair holds a drawable resource id and a string resource id
        for (Pair pair : (Iterable<Pair>) iterable)
        {
            // Both ids arrive boxed as Number and are unboxed with intValue. An id with no
            // matching resource makes getDrawable or getString throw.
            Drawable drawable = ContextCompat.getDrawable(this, ((Number) pair.getFirst()).intValue());
            String string = getResources().getString(((Number) pair.getSecond()).intValue());
            list.add(new Category(drawable, string));
        }
        return list;
    }

    @Override
    public Label getItem()
    {
        // Returns the shared AppLabel singleton rather than a new object on each call.
        return AppLabel.INSTANCE;
    }

    @Override
    public List<Product> getEntries()
    {
        return AppItems.INSTANCE.getEntries();
    }
}
