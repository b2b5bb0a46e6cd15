package com.jalvazo.a159_rockidentifier;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Overrides applyOptions and registerComponents; applyOptions sets the disk cache size and
 * registerComponents registers a network loader in place of the default.
 */
public final class MyAppGlideModule extends AppGlideModule
{
    @Override
    public void applyOptions(Context context, GlideBuilder builder)
    {
        // 200 MB disk cache
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 209715200L));
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry)
    {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE is set before the interceptor joins the client, so requests are never logged.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        loggingInterceptor.setLevel(level);
        clientBuilder.addInterceptor(loggingInterceptor);
        OkHttpClient okHttpClient = clientBuilder.build();
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(okHttpClient);
        // The factory goes into glide's own registry (glide.getRegistry()), not the registry
        // argument, which is left unused.
        glide.getRegistry().replace(GlideUrl.class, InputStream.class, factory);
    }
}
