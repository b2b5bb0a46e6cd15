/*
 * Creates a RockDetailsViewModel on demand by asking Koin for it, scoped to the given
 * ViewModelStoreOwner. RockDetailsActivity passes an instance to a synchronized lazy, so invoke
 * runs at most once per activity object.
 */
package com.jalvazo.a159_rockidentifier.ui.atlas.details;

import androidx.lifecycle.ViewModelStoreOwner;

import melroza.RockDetailsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelInitializer extends Lambda<RockDetailsViewModel> implements Function0<RockDetailsViewModel> {

    /**
     * The store owner whose ViewModelStore holds the resolved view model.
     */
    public final ViewModelStoreOwner owner;

    public ViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;

    }


    @Override
    public RockDetailsViewModel invoke() {

        // Koin looks up RockDetailsViewModel by its Kotlin class with a null qualifier and null
        // parameters. The result lives in the owner's ViewModelStore, so the same owner gets the
        // same instance back.
        return (RockDetailsViewModel) ViewModelStoreOwnerExtKt.getViewModel(owner, null,
                Reflection.getOrCreateKotlinClass(RockDetailsViewModel.class), null);
    }
}
