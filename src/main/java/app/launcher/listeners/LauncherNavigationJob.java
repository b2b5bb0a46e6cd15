/*
 * Leaves the launcher once run as a coroutine: it starts MainActivity and then finishes
 * LauncherActivity, so back from the main screen doesn't return to the launcher. Each run goes
 * through create, which makes a fresh instance holding the same activity, and invokeSuspend does
 * the work without suspending.
 */
package app.launcher.listeners;

import android.content.Intent;

import com.jalvazo.a159_rockidentifier.ui.launcher.LauncherActivity;
import com.jalvazo.a159_rockidentifier.ui.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Leaves the launcher: opens the main screen and finishes the launcher.
 */
public final class LauncherNavigationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherActivity launcherActivity;

    public LauncherNavigationJob(LauncherActivity launcherActivity, Continuation<? super LauncherNavigationJob> continuation) {
        super(2, (Continuation) continuation);
        this.launcherActivity = launcherActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value passed in, the scope, is not kept.
        return (Continuation<Unit>) (Continuation) new LauncherNavigationJob(launcherActivity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LauncherNavigationJob) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Started with an explicit intent for MainActivity from the launcher's own context.
        launcherActivity.startActivity(new Intent(launcherActivity, MainActivity.class));
        launcherActivity.finish();
        return Unit.INSTANCE;
    }
}
