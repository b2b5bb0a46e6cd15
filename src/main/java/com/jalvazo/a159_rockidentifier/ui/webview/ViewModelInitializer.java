/*
 * Supplies the web view screen's view model lazily: each invoke asks Koin for a WebViewViewModel
 * tied to the stored owner, with a null qualifier and no parameters.
 */
package com.jalvazo.a159_rockidentifier.ui.webview;

import app.ui.webview.WebViewViewModel;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelInitializer extends Lambda implements Function0 {
    /**
     * Owner whose ViewModelStore holds the view model, so repeated invokes for the same owner
     * return the same instance.
     */
    public final ViewModelStoreOwner owner;

    public ViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    // Creates the web view's view model for the owner
    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(WebViewViewModel.class), null);
    }
}
