/*
 * Holds three app settings as Kotpref-backed properties on the single MyPref instance: a nullable
 * user agent string and two integer counters, one for free detections and one for free atlas
 * opens. The static block builds the property references first, then the instance, then one
 * delegate per property bound with provideDelegate. This order matters because every delegate
 * needs both the instance and its reference.
 */
package com.jalvazo.a159_rockidentifier.utils;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.StringNullablePref;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class MyPref extends KotprefModel {
    /**
     * Each delegate is read and written with its matching $$delegatedProperties entry.
     */
    public static final ReadWriteProperty userAgent;
    public static final ReadWriteProperty freeDetectTimes;
    public static final ReadWriteProperty freeOpenAtlasTimes;

    private MyPref() {
        super();
    }

    public static final KProperty<Object>[] $$delegatedProperties;
    public static final MyPref INSTANCE;

    static {
        // The index order is 0 userAgent, 1 freeDetectTimes, 2 freeOpenAtlasTimes, and it must
        // match the provideDelegate calls below.
        KProperty[] properties = new KProperty[3];
        MutablePropertyReference1Impl userAgentProperty = new MutablePropertyReference1Impl(MyPref.class, "userAgent", "getUserAgent()Ljava/lang/String;", 0);
        properties[0] = Reflection.mutableProperty1(userAgentProperty);
        MutablePropertyReference1Impl detectTimesProperty = new MutablePropertyReference1Impl(MyPref.class, "freeDetectTimes", "getFreeDetectTimes()I", 0);
        properties[1] = Reflection.mutableProperty1(detectTimesProperty);
        MutablePropertyReference1Impl atlasTimesProperty = new MutablePropertyReference1Impl(MyPref.class, "freeOpenAtlasTimes", "getFreeOpenAtlasTimes()I", 0);
        properties[2] = Reflection.mutableProperty1(atlasTimesProperty);
        $$delegatedProperties = properties;
        // INSTANCE has to exist before the delegates are built, since each factory and
        // provideDelegate() call receives it.
        INSTANCE = new MyPref();
        Objects.requireNonNull(INSTANCE);
        Objects.requireNonNull(INSTANCE);

        // Preference delegates bound to their properties
        AbstractPref<String> userAgentPref = new StringNullablePref(null, null, false);
        userAgentPref.provideDelegate(INSTANCE, $$delegatedProperties[0]);
        userAgent = userAgentPref;
        // Counters read 0 when nothing is stored; a null key is passed, and the commit flag
        // follows the model's commit-all default.
        AbstractPref detectTimesPref = INSTANCE.intPref(0, (String) null, INSTANCE.getCommitAllPropertiesByDefault());
        detectTimesPref.provideDelegate(INSTANCE, $$delegatedProperties[1]);
        freeDetectTimes = detectTimesPref;
        AbstractPref atlasTimesPref = INSTANCE.intPref(0, (String) null, INSTANCE.getCommitAllPropertiesByDefault());
        atlasTimesPref.provideDelegate(INSTANCE, $$delegatedProperties[2]);
        freeOpenAtlasTimes = atlasTimesPref;
    }
}
