package app.atlas;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;

import java.util.List;

import dornevo.RockAtlasAdapter;
import m.m_2;
import m.s.b.p_2;

/**
 * Pushes each emitted atlas list into the adapter, replacing its current items.
 */
@m.q.j.a.e_2(c = "com.jalvazo.a159_rockidentifier.ui.atlas.AtlasFragment$bindViewModel$1$1", f = "AtlasFragment.kt", l = {}, m = "invokeSuspend")
public final class AtlasItemsCollector extends m.q.j.a.h_2 implements p_2 {
    public final AtlasFragment fragment;

    public AtlasItemsCollector(AtlasFragment fragment, m.q.d<? super AtlasItemsCollector> completion) {
        super(2, (m.q.d) completion);
        this.fragment = fragment;
    }

    @Override
    public final m.q.d<m_2> create(Object value, m.q.d<?> completion) {
        AtlasItemsCollector copy = new AtlasItemsCollector(fragment, (m.q.d) completion);
        // The emitted value is stored before the body runs, because invokeSuspend reads items.
        copy.items = value;
        return (m.q.d) copy;
    }

    @Override
    public Object g(Object o, Object o1) {
        AtlasItemsCollector copy = new AtlasItemsCollector(fragment, (m.q.d) o1);
        // This path also stores the value before running the body directly.
        copy.items = o;
        copy.invokeSuspend(m_2.a);
        return m_2.a;
    }

    public Object items;

    @Override
    public final Object invokeSuspend(Object $result) {
        h.i.a.a.Q0($result);
        // This is an unchecked cast, so the source flow is expected to emit List<RockAtlas>.
        List<RockAtlas> it = (List<RockAtlas>) items;
        ((RockAtlasAdapter) fragment.adapter.getValue()).setItems(it);
        return m_2.a;
    }
}
