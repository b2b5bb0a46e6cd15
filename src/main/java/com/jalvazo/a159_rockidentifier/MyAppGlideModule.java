package com.jalvazo.a159_rockidentifier;

import android.annotation.SuppressLint;
import android.content.Context;

import h.b.a.c;
import h.b.a.d;
import h.b.a.h_2;
import h.b.a.o.u.d0.g_2;
import h.b.a.q.a;

import java.io.InputStream;

import p.e0;

/**
 * Overrides a and b; a sets the disk cache size and b registers a network loader in place of the
 * default.
 */
public final class MyAppGlideModule extends a
{
    @Override
    public void a(Context context, d builder)
    {
        // 200 MB disk cache
        builder.i = new g_2(context, 209715200L);
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void b(Context context, c glide, h_2 registry)
    {
        e0.a clientBuilder = new e0.a();
        p.p0.a loggingInterceptor = new p.p0.a(null, 1);
        // Level NONE is set before the interceptor joins the client, so requests are never logged.
        p.p0.a.a_2 level = p.p0.a.a_2.NONE;
        loggingInterceptor.b_3 = level;
        clientBuilder.c_3.add(loggingInterceptor);
        e0 okHttpClient = new e0(clientBuilder);
        h.b.a.n.a.c.a factory = new h.b.a.n.a.c.a(okHttpClient);
        // The factory goes into glide's own registry (glide.d), not the registry argument, which
        // is left unused.
        h_2 registry2 = glide.d;
        registry2.i(h.b.a.o.v.g_2.class, InputStream.class, factory);
    }
}
