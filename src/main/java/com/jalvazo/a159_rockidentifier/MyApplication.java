package com.jalvazo.a159_rockidentifier;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.ads.AudienceNetworkAds;
import com.jalvazo.foxcode_framework.ads.AppOpenAdUtils;
import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.google.firebase.analytics.FirebaseAnalytics;

import f.b.c.l_2;

import h.c.a.g_2;
import app.ads.Item;
import app.ads.Label;
import app.content.AppItems;
import app.content.AppLabel;
import app.di.koin.AppModules;
import app.transport.model.Category;
import app.transport.model.Entry;
import app.transport.manager.AdsManager;
import app.transport.manager.AppConfig;
import h.f.b.b.c.n.m_2;

import java.util.ArrayList;
import java.util.List;

import r.a.a.c.a;
import r.a.c.c;
import r.a.c.d;

public final class MyApplication extends Application implements AppConfig, Item
{
    public static MyApplication instance;

    @Override
    public void onCreate()
    {
        // The framework's onCreate must run before any other setup here.
        super.onCreate();
        l_2.y(1);
        // instance is assigned before the rest of setup, so everything called later in this method
        // already sees it non-null.
        instance = this;

        // start of koin setup
        m_2.p(new m.s.b.l_2()
        {
            @Override
            public Object invoke(Object o)
            {
                d application = (d) o;
                r.a.c.j.b level = r.a.c.j.b.INFO;
                r.a.c.b koin = application.a;
                a logger = new a(level);
                // The logger must be assigned first: the checks below read application.a.c, which
                // is this logger.
                koin.c = logger;
                MyApplication androidContext = MyApplication.this;
                if (application.a.c.d(level))
                {
                    application.a.c.c("[init] declare Android Context");
                }
                // The Android context is declared before the app modules load, so their
                // definitions can resolve it.
                application.a.a(m_2.o(h.i.a.a.t0(false, new r.a.a.b.a.b(androidContext), 1)), true);
                List<r.a.c.k.a> modules = AppModules.modules;
                // The duration and definition count are computed only when INFO is enabled;
                // otherwise the modules are passed straight to application.a.a.
                if (application.a.c.d(level))
                {
                    double duration = h.i.a.a.q0(new c(application, modules));
                    int size = application.a.b_3.b_3.size();
                    application.a.c.c("loaded " + size + " definitions - " + duration + " ms");
                }
                else
                {
                    application.a.a(modules, application.b);
                }
                return m.m_2.a;
            }
        });

        Context applicationContext = getApplicationContext();
        // g_2.a gets the application-level context, which lives as long as the process.
        g_2.a = applicationContext.getApplicationContext();

        AdsManager adsCompanion = AdsManager.Companion;
        AdsManager adsManager = AdsManager.getInstance();
        // This class is both the config and the item provider, so the ad manager calls back into
        // the overrides below.
        adsManager.setAppConfig(this);
        adsManager.setItemProvider(this);

        AppOpenAdUtils appOpenCompanion = AppOpenAdUtils.Companion;
        AppOpenAdUtils appOpenAdUtils = AppOpenAdUtils.getInstance();
        // The delegate is set before init, so it is already in place while init runs.
        appOpenAdUtils.setAdsDelegate(this);
        appOpenAdUtils.init(this);

        h.f.d.g_2.e(this);
        FirebaseAnalytics.getInstance(this);
        h.f.b.b.a.b.a(this);

        AudienceNetworkAds.initialize(this);
    }

    @Override
    public boolean shouldShowAds()
    {
        AdsManager adsCompanion = AdsManager.Companion;
        BillingPref billingPref = BillingPref.INSTANCE;
        // Ads show only while the purchased flag read from BillingPref is false.
        return !(Boolean) BillingPref.purchasedDelegate.a(billingPref, BillingPref.delegatedProperties[0]);
    }

    @Override
    public List<Category> getCategories()
    {
        Iterable iterable = AppItems.INSTANCE.getResourcePairs();
        int capacity = m_2.m(iterable, 10);
        ArrayList<Category> list = new ArrayList<>(capacity);
        // each pair holds a drawable resource id and a string resource id
        for (m.g_2 pair : (Iterable<m.g_2>) iterable)
        {
            Drawable drawable = f.i.c.a.c(this, ((Number) pair.a()).intValue());
            // Resources are resolved on every call, so the labels follow the current
            // configuration; the list keeps the order of the pairs.
            String string = getResources().getString(((Number) pair.b()).intValue());
            list.add(new Category(drawable, string));
        }
        return list;
    }

    @Override
    public Label getLabel()
    {
        return AppLabel.INSTANCE;
    }

    @Override
    public List<Entry> getEntries()
    {
        return AppItems.INSTANCE.getEntries();
    }
}
