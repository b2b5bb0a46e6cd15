/*
 * Connects Glide to the app's module: option setup, component registration and the
 * manifest-parsing answer all pass straight to one MyAppGlideModule made at construction. No
 * modules are excluded. The request-manager factory makes every RequestManager Glide builds an
 * ImageRequestManager, so code handed one by Glide can rely on that type.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.image.request.ImageRequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.jalvazo.a159_rockidentifier.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The app module registration that Glide's annotation processor writes: Glide looks this class up
 * by name, applies MyAppGlideModule through it and hands out ImageRequestManager.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyAppGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no module found elsewhere is dropped.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                    @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                // Glide calls this once for each lifecycle it tracks, so activities, fragments and
                // the application alike get an ImageRequestManager.
                return new ImageRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
