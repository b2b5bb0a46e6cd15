package app.syranex.listeners;

import android.view.View;

import com.jalvazo.a159_rockidentifier.databinding.ActivitySyraNexBinding;

import m.m_2;
import m.q.j.a.h_2;
import m.s.b.p_2;

@m.q.j.a.e_2(c = "com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity$bindViewModel$1$3", f = "SyraNexActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressVisibilityUpdater extends h_2 implements p_2 {
    // Copied from the emitted Boolean in create or g; unboxing a null emission throws
    // NullPointerException.
    public boolean visible;

    public final ActivitySyraNexBinding binding;

    public ProgressVisibilityUpdater(ActivitySyraNexBinding activitySyraNexBinding, m.q.d<? super ProgressVisibilityUpdater> dVar) {
        super(2, (m.q.d) dVar);
        this.binding = activitySyraNexBinding;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        h.i.a.a.Q0(object);
        // GONE rather than INVISIBLE, so the hidden banner also gives up its layout space.
        boolean flag = visible;
        // the banner is hidden while the flag is set
        binding.bannerView.setVisibility(flag ? View.GONE : View.VISIBLE);
        return m_2.a;
    }

    @Override
    public final m.q.d<m_2> create(Object obj, m.q.d<?> dVar) {
        ProgressVisibilityUpdater updater = new ProgressVisibilityUpdater(binding, (m.q.d) dVar);
        updater.visible = (Boolean) obj;
        return (m.q.d<m_2>) (m.q.d) updater;
    }

    @Override
    public Object g(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        m.q.d dVar = (m.q.d) obj2;
        ProgressVisibilityUpdater updater = new ProgressVisibilityUpdater(binding, dVar);
        updater.visible = booleanValue;
        m_2 m = m_2.a;
        updater.invokeSuspend(m);
        return m;
    }
}
