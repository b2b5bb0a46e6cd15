package com.jalvazo.a159_rockidentifier.ui.home.syraNex;

import app.syranex.listeners.SyraNexViewModel;
import com.shared.ext.Extensions;

import f.q.g0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the detect results view model for its owner.
public final class ViewModelResolver extends Lambda implements Function0 {
    public final g0 owner;

    @Override
    public Object invoke() {
        return Extensions.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(SyraNexViewModel.class), null);
    }

    /**
     * Keeps only owner. Qualifier and parameters are discarded, and invoke passes null for both.
     */
    public ViewModelResolver(g0 owner, r.a.c.m.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
