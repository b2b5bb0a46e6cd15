package com.jalvazo.a159_rockidentifier.utils;

import h.c.a.d;
import h.c.a.h.a;

import java.util.Objects;

import m.s.c.m_2;
import m.s.c.w;
import m.s.c.x;
import m.t.b;
import m.w.g_2;

/**
 * Singleton of preference-backed settings; the private constructor leaves INSTANCE as the only
 * instance.
 */
public final class MyPref extends d {
    public static final b userAgent;
    public static final b freeDetectTimes;
    public static final b freeOpenAtlasTimes;

    private MyPref() {
        super(null, null, 3);
    }

    public static final g_2<Object>[] $$delegatedProperties;
    public static final MyPref INSTANCE;

    static {
        // Order matters: 0 userAgent, 1 freeDetectTimes, 2 freeOpenAtlasTimes. Each delegate below
        // is bound to the entry with its index.
        g_2[] properties = new g_2[3];
        m_2 userAgentProperty = new m_2(MyPref.class, "userAgent", "getUserAgent()Ljava/lang/String;", 0);
        x factory = w.a;
        Objects.requireNonNull(factory);
        properties[0] = userAgentProperty;
        m_2 detectTimesProperty = new m_2(MyPref.class, "freeDetectTimes", "getFreeDetectTimes()I", 0);
        Objects.requireNonNull(factory);
        properties[1] = detectTimesProperty;
        m_2 atlasTimesProperty = new m_2(MyPref.class, "freeOpenAtlasTimes", "getFreeOpenAtlasTimes()I", 0);
        Objects.requireNonNull(factory);
        properties[2] = atlasTimesProperty;
        $$delegatedProperties = properties;
        // INSTANCE has to exist before the delegates are built, since each factory and f() call
        // receives it.
        INSTANCE = new MyPref();
        Objects.requireNonNull(INSTANCE);
        Objects.requireNonNull(INSTANCE);

        // Preference delegates bound to their properties
        a<String> userAgentPref = new h.c.a.h.d(null, null, false);
        userAgentPref.f(INSTANCE, $$delegatedProperties[0]);
        userAgent = userAgentPref;
        // Both counters are built with identical arguments; only the property they are bound to
        // differs.
        a detectTimesPref = d.b(INSTANCE, 0, null, false, 6, null);
        detectTimesPref.f(INSTANCE, $$delegatedProperties[1]);
        freeDetectTimes = detectTimesPref;
        a atlasTimesPref = d.b(INSTANCE, 0, null, false, 6, null);
        atlasTimesPref.f(INSTANCE, $$delegatedProperties[2]);
        freeOpenAtlasTimes = atlasTimesPref;
    }
}
