/*
 * Turns an emitted list of app models into installed-app records and refills the shared
 * RockListHolder.items list with only those whose package the device cannot find. The emitted
 * value is stored in apps by create or invoke and read by invokeSuspend; invoke runs the body at
 * once on the caller's thread. The shared list is cleared first and refilled only by the final
 * addAll, so a reader in between sees it empty, and an exception part-way leaves it empty.
 */
package app.launcher.listeners;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jalvazo.a159_rockidentifier.MyApplication;
import com.jalvazo.a159_rockidentifier.data.model.AppModel;
import com.jalvazo.a159_rockidentifier.data.model.AppModelKt;

import app.transport.RockListHolder;
import app.transport.remote.data.model.InstalledApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.jalvazo.a159_rockidentifier.ui.launcher.LauncherViewModel$getApps$3", f = "LauncherViewModel.kt", l = {}, m = "invokeSuspend")
public final class InstalledAppsFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    // Must hold a List of AppModel, or the cast at the start of invokeSuspend fails.
    public Object apps;

    public InstalledAppsFilter(Continuation<? super InstalledAppsFilter> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List<AppModel> list = (List) apps;
        List< InstalledApp> items = RockListHolder.items;
        items.clear();
        List<InstalledApp> allApps = new ArrayList(CollectionsKt.collectionSizeOrDefault(list,10));
        Iterator<AppModel> it = list.iterator();
        while (true) {
            if (!it.hasNext())
                break;
            AppModel next = it.next();
            allApps.add(AppModelKt.toApp(next));
        }
        // keep only the apps that are not installed on the device
        ArrayList notInstalled = new ArrayList();
        Iterator<InstalledApp> it2 = allApps.iterator();
        while (true) {
            if (!it2.hasNext())
                break;
            InstalledApp installedApp = it2.next();
            Context context = MyApplication.instance;
            if (context == null) {
                // MyApplication.instance is read as a late-initialized property, so reading it
                // before it is set throws here; the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            final String packageName = installedApp.applicationId;
            boolean isInstalled;
            try {
                PackageManager packageManager = context.getPackageManager();
                // Flags 0 asks only whether the package exists: returning means installed,
                // NameNotFoundException means not. For example, three models of which one is
                // installed leave two items.
                packageManager.getPackageInfo(packageName, 0);
                isInstalled = true;
            }
            catch (PackageManager.NameNotFoundException unused) {
                isInstalled = false;
            }

            if (!isInstalled) {
                notInstalled.add(installedApp);
            }
        }
        items.addAll(notInstalled);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        InstalledAppsFilter filter = new InstalledAppsFilter((Continuation) continuation);
        filter.apps = value;
        return (Continuation<Unit>) (Continuation) filter;
    }

    @Override
    public Object invoke(Object apps, Object continuation) {
        InstalledAppsFilter filter = new InstalledAppsFilter((Continuation) continuation);
        filter.apps = apps;
        filter.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
