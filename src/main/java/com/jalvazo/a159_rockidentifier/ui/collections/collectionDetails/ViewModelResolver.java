/*
 * A Function0 that, when invoked, asks Koin for the CollectionDetailsViewModel of the stored
 * owner. The activity wraps it in a lazy so that this lookup runs on first use.
 */
package com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails;

import app.ui.collections.details.CollectionDetailsViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the collection details view model for its owner.
public final class ViewModelResolver extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        // Koin takes the model from the owner's ViewModelStore, so calls for the same owner get
        // one instance while that store lives.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(CollectionDetailsViewModel.class), null);
    }

    public ViewModelResolver(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        // The qualifier and parameters arguments are not stored; invoke passes null for both.
        this.owner = owner;
    }
}
