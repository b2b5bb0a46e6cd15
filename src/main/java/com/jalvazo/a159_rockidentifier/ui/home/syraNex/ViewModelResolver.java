/*
 * A Function0 for a lazy that, on invoke, resolves SyraNexViewModel through Koin for the stored
 * owner, with no qualifier and no parameters.
 */
package com.jalvazo.a159_rockidentifier.ui.home.syraNex;

import app.syranex.listeners.SyraNexViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the detect results view model for its owner.
public final class ViewModelResolver extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        // Koin takes the model from the owner's ViewModelStore, so calls for the same owner share
        // one instance.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(SyraNexViewModel.class), null);
    }

    public ViewModelResolver(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        // Only the owner is kept; the qualifier and parameters given here are dropped.
        this.owner = owner;
    }
}
