package app.launcher.listeners;

import m.m_2;
import m.q.j.a.h_2;
import m.s.b.q_2;

@m.q.j.a.e_2(c = "com.jalvazo.a159_rockidentifier.ui.launcher.LauncherViewModel$getApps$2", f = "LauncherViewModel.kt", l = {}, m = "invokeSuspend")
public final class LauncherErrorLogger extends h_2 implements q_2 {
    public Object error;

    public LauncherErrorLogger(m.q.d<? super LauncherErrorLogger> dVar) {
        super(3, (m.q.d) dVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h.i.a.a.Q0(obj);
        ((Throwable) error).printStackTrace();
        return m_2.a;
    }

    // Runs the body directly on a new instance rather than through create.
    @Override
    public Object f(Object obj, Object obj2, Object obj3) {
        // The collector is never used, so no fallback value is emitted.
        n.a.b2.d collector = (n.a.b2.d) obj;
        Throwable throwable = (Throwable) obj2;
        m.q.d dVar = (m.q.d) obj3;
        LauncherErrorLogger logger = new LauncherErrorLogger(dVar);
        logger.error = throwable;
        m_2 m = m_2.a;
        h.i.a.a.Q0(m);
        ((Throwable) logger.error).printStackTrace();
        return m;
    }
}
