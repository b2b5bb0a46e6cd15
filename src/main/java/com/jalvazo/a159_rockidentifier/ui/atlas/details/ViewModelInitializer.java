package com.jalvazo.a159_rockidentifier.ui.atlas.details;

import f.q.g0;

import melroza.RockDetailsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the RockDetailsViewModel. qualifier and parameters are accepted but not stored.
 */
public final class ViewModelInitializer extends Lambda implements Function0<RockDetailsViewModel> {

    public final g0 owner;

    public ViewModelInitializer(g0 owner, r.a.c.m.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;

    }


    @Override
    public RockDetailsViewModel invoke() {

        // The class literal must match the cast, or invoke throws ClassCastException.
        RockDetailsViewModel viewModel = (RockDetailsViewModel) h.i.a.a.a0(owner, null,
                Reflection.getOrCreateKotlinClass(RockDetailsViewModel.class), null);
        return viewModel;
    }
}
