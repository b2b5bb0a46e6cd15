package app.syranex.listeners;

import com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity;

import f.b.c.j_2;

import m.m_2;
import m.q.j.a.h_2;
import m.s.b.p_2;

@m.q.j.a.e_2(c = "com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity$bindViewModel$1$2", f = "SyraNexActivity.kt", l = {}, m = "invokeSuspend")
public final class NoStoneToast extends h_2 implements p_2 {
    public final SyraNexActivity activity;

    public NoStoneToast(SyraNexActivity syraNexActivity, m.q.d<? super NoStoneToast> dVar) {
        super(2, (m.q.d) dVar);
        this.activity = syraNexActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        h.i.a.a.Q0(object);
        j_2 context=activity;
        String message =  context.getResources().getString(com.picturerock.rockidentifier.crystals.R.string.no_stone_detected);
        m.s.c.j_2.d(message,"resources.getString(R.string.no_stone_detected)");
        f.t.a.y(context,message,1);
        return m_2.a;
    }

    @Override
    public final m.q.d<m_2> create(Object obj, m.q.d<?> dVar) {
        // No field is copied here, unlike the list and flag updaters, because the emitted value
        // carries nothing to use.
        NoStoneToast toast = new NoStoneToast(activity, (m.q.d) dVar);
        return (m.q.d<m_2>) (m.q.d) toast;
    }

    @Override
    public Object g(Object obj, Object obj2) {
        // Only cast, never read; a value of another type would throw ClassCastException here.
        m_2 input = (m_2) obj;
        m.q.d dVar = (m.q.d) obj2;
        NoStoneToast toast = new NoStoneToast(activity, dVar);
        m_2 unit = m_2.a;
        toast.invokeSuspend(unit);
        return unit;
    }
}
