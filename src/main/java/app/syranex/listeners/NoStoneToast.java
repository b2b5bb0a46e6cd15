/*
 * Shows a long toast with the no_stone_detected text on the captured activity each time it runs,
 * whatever value was emitted. create and invoke each build a fresh instance bound to the same
 * activity; invoke runs the body at once, while create returns the instance for the coroutine
 * machinery to resume later.
 */
package app.syranex.listeners;

import android.widget.Toast;

import com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity;

import com.picturerock.rockidentifier.crystals.R;

import app.util.ToastKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity$bindViewModel$1$2", f = "SyraNexActivity.kt", l = {}, m = "invokeSuspend")
public final class NoStoneToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyraNexActivity activity;

    public NoStoneToast(SyraNexActivity syraNexActivity, Continuation<? super NoStoneToast> continuation) {
        super(2, (Continuation) continuation);
        this.activity = syraNexActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Resolved from the activity's resources on each run, so it follows the current
        // configuration.
        String message = activity.getResources().getString(R.string.no_stone_detected);
        // Throws NullPointerException naming this expression if getString returned null, before
        // any toast is shown.
        Intrinsics.checkNotNullExpressionValue(message,"resources.getString(R.string.no_stone_detected)");
        ToastKt.showToast(activity, message, Toast.LENGTH_LONG);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The emitted value is dropped here, since the body needs only the activity.
        NoStoneToast toast = new NoStoneToast(activity, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) toast;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        NoStoneToast toast = new NoStoneToast(activity, (Continuation) continuation);
        toast.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
