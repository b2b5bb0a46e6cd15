package com.jalvazo.foxcode_framework.billing.utils;

import h.c.a.d;
import h.c.a.h.a;
import h.c.a.h.b;

import java.util.Objects;

import m.s.c.m_2;
import m.s.c.w;
import m.w.g_2;

/**
 * Singleton holding the isPremium preference; the private constructor leaves INSTANCE as the only
 * instance.
 */
public final class BillingPref extends d {
    public static final m.t.b isPremiumDelegate;
    public static final g_2<Object>[] $$delegatedProperties;
    public static final BillingPref INSTANCE;

    private BillingPref() {
        super(null, null, 3);
    }

    /**
     * Writes through the delegate bound to entry 0, the isPremium property.
     */
    public final void setPremium(boolean newValue) {
        isPremiumDelegate.b(this, $$delegatedProperties[0], newValue);
    }

    static {
        // Only one property exists; isPremium must stay at index 0 to match setPremium.
        g_2[] properties = new g_2[1];
        m_2 isPremiumProperty = new m_2(BillingPref.class, "isPremium", "isPremium()Z", 0);
        Objects.requireNonNull(w.a);
        properties[0] = isPremiumProperty;
        $$delegatedProperties = properties;
        // Created before the delegate, because f() receives INSTANCE.
        INSTANCE = new BillingPref();
        Objects.requireNonNull(INSTANCE);
        Objects.requireNonNull(INSTANCE);

        // Preference delegate bound to the isPremium property
        a<Boolean> premiumPref = new b(false, null, false);
        premiumPref.f(INSTANCE, $$delegatedProperties[0]);
        isPremiumDelegate = premiumPref;
    }
}
