package com.jalvazo.a159_rockidentifier.ui.webview;

import app.ui.webview.WebViewViewModel;

import f.q.g0;

import m.s.b.a;
import m.s.c.k_2;
import m.s.c.w;

public final class ViewModelInitializer extends k_2 implements a {
    public final g0 owner;

    /**
     * Only owner is kept; qualifier and parameters are ignored.
     */
    public ViewModelInitializer(g0 owner, r.a.c.m.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
    }

    // Creates the web view's view model for the owner
    @Override
    public Object c() {
        return h.i.a.a.a0(this.owner, null, w.a(WebViewViewModel.class), null);
    }
}
