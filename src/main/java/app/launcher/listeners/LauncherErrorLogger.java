package app.launcher.listeners;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.jalvazo.a159_rockidentifier.ui.launcher.LauncherViewModel$getApps$2", f = "LauncherViewModel.kt", l = {}, m = "invokeSuspend")
public final class LauncherErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object error;

    public LauncherErrorLogger(Continuation<? super LauncherErrorLogger> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((Throwable) error).printStackTrace();
        return Unit.INSTANCE;
    }

    // Runs the body directly on a new instance rather than through create.
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The collector is never used, so no fallback value is emitted.
        FlowCollector collector = (FlowCollector) obj;
        Throwable throwable = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        LauncherErrorLogger logger = new LauncherErrorLogger(continuation);
        logger.error = throwable;
        Unit m = Unit.INSTANCE;
        ResultKt.throwOnFailure(m);
        ((Throwable) logger.error).printStackTrace();
        return m;
    }
}
