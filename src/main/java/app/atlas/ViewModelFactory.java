package app.atlas;

import f.q.g0;

import m.s.c.k_2;
import m.s.c.w;

/**
 * Resolves AtlasViewModel for the owner. The qualifier and parameters are ignored.
 */
public final class ViewModelFactory extends k_2 implements m.s.b.a {
    public final g0 owner;

    public ViewModelFactory(g0 owner, r.a.c.m.a qualifier, m.s.b.a parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object c() {
        return h.i.a.a.a0(owner, null, w.a(AtlasViewModel.class), null);
    }
}
