package app.launcher.listeners;

import com.jalvazo.a159_rockidentifier.ui.launcher.LauncherActivity;

import m.s.c.j_2;

import n.a.c2.m_2;
import n.a.k0;
import n.a.z;

/**
 * Activity-result callback: whatever result comes back, it launches LauncherNavigationJob on a new
 * scope without reading the result.
 */
public final class LauncherResultListener implements f.a.g.b {

    public final LauncherActivity launcherActivity;

    public LauncherResultListener(LauncherActivity launcherActivity) {
        this.launcherActivity = launcherActivity;
    }

    @Override
    public final void a(Object obj) {
        LauncherActivity launcherActivity = this.launcherActivity;
        f.a.g.a activityResult = (f.a.g.a) obj;
        m.w.g_2<Object>[] bindingProperties = LauncherActivity.bindingProperties;
        j_2.e(launcherActivity, "this$0");
        z dispatcher = k0.a;
        h.i.a.a.l0(h.i.a.a.b(m_2.c), null, null, new LauncherNavigationJob(launcherActivity, null), 3, null);
    }
}
