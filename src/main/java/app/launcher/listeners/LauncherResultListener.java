/*
 * Ignores the result value and, on every activity result, launches LauncherNavigationJob for the
 * captured activity on a new coroutine scope using the main dispatcher.
 */
package app.launcher.listeners;

import com.jalvazo.a159_rockidentifier.ui.launcher.LauncherActivity;

import androidx.activity.result.ActivityResultCallback;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LauncherResultListener implements ActivityResultCallback {

    public final LauncherActivity launcherActivity;

    public LauncherResultListener(LauncherActivity launcherActivity) {
        this.launcherActivity = launcherActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // A new scope is made per result, so each result starts its own job;
        // CoroutineStart.DEFAULT schedules it right away.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LauncherNavigationJob(launcherActivity, null));
    }
}
