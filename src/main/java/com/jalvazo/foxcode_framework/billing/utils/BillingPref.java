/*
 * Stores whether the user has premium as a Kotpref boolean on the single BillingPref instance;
 * setPremium writes it through the delegate built in the static block.
 */
package com.jalvazo.foxcode_framework.billing.utils;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.BooleanPref;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BillingPref extends KotprefModel {
    public static final ReadWriteProperty isPremiumDelegate;
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final BillingPref INSTANCE;

    private BillingPref() {
        super();
    }

    /**
     * Passes this instance and the isPremium property reference, which the delegate needs in order
     * to locate the stored value.
     */
    public final void setPremium(boolean newValue) {
        isPremiumDelegate.setValue(this, $$delegatedProperties[0], newValue);
    }

    static {
        KProperty[] properties = new KProperty[1];
        // The reference names the isPremium getter; index 0 must match the index that setPremium
        // uses.
        MutablePropertyReference1Impl isPremiumProperty = new MutablePropertyReference1Impl(BillingPref.class, "isPremium", "isPremium()Z", 0);
        properties[0] = Reflection.mutableProperty1(isPremiumProperty);
        $$delegatedProperties = properties;
        INSTANCE = new BillingPref();
        Objects.requireNonNull(INSTANCE);
        Objects.requireNonNull(INSTANCE);

        // Preference delegate bound to the isPremium property
        AbstractPref<Boolean> premiumPref = new BooleanPref(false, null, false);
        premiumPref.provideDelegate(INSTANCE, $$delegatedProperties[0]);
        isPremiumDelegate = premiumPref;
    }
}
