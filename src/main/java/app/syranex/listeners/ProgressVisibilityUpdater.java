package app.syranex.listeners;

import android.view.View;

import com.jalvazo.a159_rockidentifier.databinding.ActivitySyraNexBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity$bindViewModel$1$3", f = "SyraNexActivity.kt", l = {}, m = "invokeSuspend")
public final class ProgressVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Copied from the emitted Boolean in create or invoke; unboxing a null emission throws
    // NullPointerException.
    public boolean visible;

    public final ActivitySyraNexBinding binding;

    public ProgressVisibilityUpdater(ActivitySyraNexBinding activitySyraNexBinding, Continuation<? super ProgressVisibilityUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.binding = activitySyraNexBinding;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // GONE rather than INVISIBLE, so the hidden banner also gives up its layout space.
        // the banner is hidden while the flag is set
        binding.bannerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ProgressVisibilityUpdater updater = new ProgressVisibilityUpdater(binding, (Continuation) continuation);
        updater.visible = (Boolean) value;
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public Object invoke(Object visible, Object continuation) {
        ProgressVisibilityUpdater updater = new ProgressVisibilityUpdater(binding, (Continuation) continuation);
        updater.visible = (Boolean) visible;
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
