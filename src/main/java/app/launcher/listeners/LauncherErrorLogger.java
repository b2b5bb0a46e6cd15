/*
 * Prints the stack trace of the error given as invoke's second argument and returns Unit; the
 * first argument is ignored and the body runs at once rather than through a resumed coroutine.
 */
package app.launcher.listeners;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.jalvazo.a159_rockidentifier.ui.launcher.LauncherViewModel$getApps$2", f = "LauncherViewModel.kt", l = {}, m = "invokeSuspend")
public final class LauncherErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Must hold a Throwable: any other type makes the cast in invokeSuspend throw
    // ClassCastException, and null throws NullPointerException.
    public Object error;

    public LauncherErrorLogger(Continuation<? super LauncherErrorLogger> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((Throwable) error).printStackTrace();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object collector, Object error, Object continuation) {
        LauncherErrorLogger logger = new LauncherErrorLogger((Continuation) continuation);
        logger.error = error;
        logger.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
