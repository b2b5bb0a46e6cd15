/*
 * Shows a long toast for each message it collects; BillingState emits such messages when buy finds
 * no product details or a purchase update is not paid. As a two-argument suspending lambda, the
 * emitted message is ignored and each call builds a fresh instance tied to the caller's
 * continuation.
 */
package app.core.framework.billing.handler;

import android.widget.Toast;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;
import com.picturerock.rockidentifier.crystals.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Tells the user that a purchase did not go through.
 */
public final class MessageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;

    public MessageCollector(SubscriptionActivity activity, Continuation<? super MessageCollector> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object message, Object continuation) {
        return new MessageCollector(activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any toast is shown.
        ResultKt.throwOnFailure(result);
        Toast.makeText(activity, R.string.purchase_not_completed, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
