package app.syranex.listeners;

import com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity;

import androidx.appcompat.app.AppCompatActivity;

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
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        AppCompatActivity context=activity;
        String message =  context.getResources().getString(com.picturerock.rockidentifier.crystals.R.string.no_stone_detected);
        Intrinsics.checkNotNullExpressionValue(message,"resources.getString(R.string.no_stone_detected)");
        ToastKt.showToast(context,message,1);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // No field is copied here, unlike the list and flag updaters, because the emitted value
        // carries nothing to use.
        NoStoneToast toast = new NoStoneToast(activity, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) toast;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only cast, never read; a value of another type would throw ClassCastException here.
        Unit input = (Unit) obj;
        Continuation continuation = (Continuation) obj2;
        NoStoneToast toast = new NoStoneToast(activity, continuation);
        Unit unit = Unit.INSTANCE;
        toast.invokeSuspend(unit);
        return unit;
    }
}
