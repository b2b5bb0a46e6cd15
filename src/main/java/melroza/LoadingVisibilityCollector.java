/*
 * A coroutine block that reacts to each loading-state value by toggling the details screen's
 * banner view: hidden while loading, shown otherwise. A new instance is made for each value,
 * through create or invoke. That instance carries the value in isLoading and shares the binding.
 * invokeSuspend then applies the value and returns Unit without suspending.
 */
package melroza;

import android.view.View;

import com.jalvazo.a159_rockidentifier.databinding.ActivityRockDetailsBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.jalvazo.a159_rockidentifier.ui.atlas.details.RockDetailsActivity$bindViewModel$1$2",
        f = "RockDetailsActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadingVisibilityCollector extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {

    // Set by create or invoke before invokeSuspend runs; the instance used as a template keeps the
    // default false.
    public boolean isLoading;

    public final ActivityRockDetailsBinding binding;

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        // true gives GONE and false gives VISIBLE. GONE also frees the banner's layout space,
        // unlike INVISIBLE.
        this.binding.bannerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadingVisibilityCollector loadingVisibilityCollector =
                new LoadingVisibilityCollector(this.binding, (Continuation) completion);
        // A null or non-Boolean value fails here with an exception.
        loadingVisibilityCollector.isLoading = ((Boolean) value).booleanValue();
        return (Continuation) loadingVisibilityCollector;
    }

    @Override
    public final @Nullable Object invoke(@Nullable Boolean isLoading, @Nullable Continuation<? super Unit> continuation) {
        LoadingVisibilityCollector loadingVisibilityCollector =
                new LoadingVisibilityCollector(this.binding, (Continuation) continuation);
        // Unboxing a null isLoading throws a NullPointerException.
        loadingVisibilityCollector.isLoading = isLoading;
        loadingVisibilityCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public LoadingVisibilityCollector(ActivityRockDetailsBinding activityRockDetailsBinding, Continuation<? super LoadingVisibilityCollector> continuation) {
        // The arity of 2 matches the value and continuation parameters.
        super(2, (Continuation) continuation);
        this.binding = activityRockDetailsBinding;
    }
}
