/*
 * Coroutine step run for each Boolean a flow emits, applying it to the banner view of the main
 * activity binding. invoke calls create to copy the binding and the emitted value into a new
 * instance, then runs invokeSuspend on it, so no value is shared between emissions.
 */
package app.ui.main.pager;

import android.view.View;

import com.jalvazo.a159_rockidentifier.databinding.ActivityMainBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Hides the banner view while the collected flag is true and shows it otherwise.
 */
@DebugMetadata(c = "com.jalvazo.a159_rockidentifier.ui.main.MainActivity$initView$1$3", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadingVisibilityJob extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public boolean visible;
    public final ActivityMainBinding binding;

    public LoadingVisibilityJob(ActivityMainBinding activityMainBinding, Continuation<? super LoadingVisibilityJob> continuation) {
        // Arity 2 matches Function2: the emitted value plus the continuation.
        super(2, (Continuation) continuation);
        this.binding = activityMainBinding;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        LoadingVisibilityJob loadingVisibilityJob = new LoadingVisibilityJob(this.binding, (Continuation) continuation);
        // Unboxing a null value here would throw NullPointerException.
        loadingVisibilityJob.visible = ((Boolean) value).booleanValue();
        return (Continuation<Unit>) (Continuation) loadingVisibilityJob;
    }

    @Override
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        // Passes Unit as the result, so throwOnFailure in invokeSuspend does not throw on this
        // path.
        return ((LoadingVisibilityJob) (Continuation) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        // true removes the banner from layout entirely, false shows it again.
        this.binding.bannerView.setVisibility(this.visible ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
