package app.launcher.listeners;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jalvazo.a159_rockidentifier.MyApplication;
import com.jalvazo.a159_rockidentifier.data.model.AppModel;
import com.jalvazo.a159_rockidentifier.data.model.AppModelKt;

import app.rock.common.data.model.InstalledApp;
import app.rock.common.store.RockListHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.m_2;
import m.q.j.a.h_2;
import m.s.b.p_2;
import m.s.c.j_2;

@m.q.j.a.e_2(c = "com.jalvazo.a159_rockidentifier.ui.launcher.LauncherViewModel$getApps$3", f = "LauncherViewModel.kt", l = {}, m = "invokeSuspend")
public final class InstalledAppsFilter extends h_2 implements p_2 {
    public Object apps;

    public InstalledAppsFilter(m.q.d<? super InstalledAppsFilter> dVar) {
        super(2, (m.q.d) dVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h.i.a.a.Q0(obj);
        List<AppModel> list = (List) apps;
        List< InstalledApp> list2 = RockListHolder.items;
        // Cleared before filtering, so readers see an empty list until the final addAll; an empty
        // input leaves it empty.
        list2.clear();
        List<InstalledApp> arrayList = new ArrayList(h.f.b.b.c.n.m_2.m(list,10));
        Iterator<AppModel> it = list.iterator();
        while (true) {
            if (!it.hasNext())
                break;
            AppModel next = it.next();
            arrayList.add(AppModelKt.toApp(next));
        }
        // keep only the apps that are not installed on the device
        ArrayList arrayList2 = new ArrayList();
        Iterator<InstalledApp> it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext())
                break;
            InstalledApp next2=it2.next();
            InstalledApp installedApp = next2;
            Context context = MyApplication.instance;
            // MyApplication.instance must be set before this runs, or every filtering pass fails
            // here.
            if (context == null) {
                j_2.l("instance");
                throw null;
            }
            final String packageName = installedApp.applicationId;
            j_2.e(context, "<this>");
            j_2.e(packageName, "applicationId");
            boolean isInstalled;
            try {
                PackageManager packageManager = context.getPackageManager();
                // Flags 0 asks only for basic package info; success alone counts as installed.
                packageManager.getPackageInfo(packageName, 0);
                isInstalled = true;
            }
            catch (PackageManager.NameNotFoundException unused) {
                isInstalled = false;
            }

            if (!isInstalled) {
                arrayList2.add(next2);
            }
        }
        // Added in one call after the loop. Example: 5 fetched apps, 2 installed, so the holder
        // ends with 3.
        list2.addAll(arrayList2);
        return m_2.a;
    }

    @Override
    public final m.q.d<m_2> create(Object obj, m.q.d<?> dVar) {
        InstalledAppsFilter filter = new InstalledAppsFilter((m.q.d) dVar);
        filter.apps = obj;
        return (m.q.d<m_2>) (m.q.d) filter;
    }

    @Override
    public Object g(Object obj, Object obj2) {
        List list = (List) obj;
        m.q.d dVar = (m.q.d) obj2;
        InstalledAppsFilter filter = new InstalledAppsFilter(dVar);
        filter.apps = list;
        m_2 m = m_2.a;
        filter.invokeSuspend(m);
        return m;
    }
}
