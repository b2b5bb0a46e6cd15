package app.syranex.listeners;

import ui.collections.list.RockAdapter;

import com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity;

import java.util.List;

import m.m_2;
import m.q.j.a.h_2;
import m.s.b.p_2;

@m.q.j.a.e_2(c = "com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity$bindViewModel$1$1", f = "SyraNexActivity.kt", l = {}, m = "invokeSuspend")
public final class RocksListUpdater extends h_2 implements p_2 {

    // Set by create or g before invokeSuspend runs; it must hold a List or the cast below fails.
    public Object items;

    public final SyraNexActivity activity;

    public RocksListUpdater(SyraNexActivity syraNexActivity, m.q.d<? super RocksListUpdater> dVar) {
        super(2, (m.q.d) dVar);
        this.activity = syraNexActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        h.i.a.a.Q0(object);
        List list = (List) items;
        ((RockAdapter) activity.adapterLazy.getValue()).setItems(list);
        return m_2.a;
    }

    @Override
    public final m.q.d<m_2> create(Object obj, m.q.d<?> dVar) {
        // A fresh instance per call keeps each emitted list tied to its own run.
        RocksListUpdater updater = new RocksListUpdater(activity, (m.q.d) dVar);
        updater.items = obj;
        return (m.q.d<m_2>) (m.q.d) updater;
    }

    @Override
    public Object g(Object obj, Object obj2) {
        List list = (List) obj;
        m.q.d dVar = (m.q.d) obj2;
        RocksListUpdater updater = new RocksListUpdater(activity, dVar);
        updater.items = list;
        m_2 m = m_2.a;
        updater.invokeSuspend(m);
        return m;
    }
}
