/*
 * Coroutine step run for each Boolean a flow emits on the web view screen, showing or hiding that
 * binding's banner view. invoke has create build a new instance holding the binding and the
 * emitted value, then calls invokeSuspend on it with Unit as the result.
 */
package app.ui.webview;

import android.view.View;

import com.jalvazo.a159_rockidentifier.databinding.ActivityWebviewBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Hides the banner view while the collected flag is true and shows it otherwise.
 */
@DebugMetadata(c = "com.jalvazo.a159_rockidentifier.ui.webview.WebViewActivity$initView$1$2", f = "WebViewActivity.kt", l = {}, m = "invokeSuspend")
public final class WebLoadingJob extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public boolean visible;
    public final ActivityWebviewBinding binding;

    public WebLoadingJob(ActivityWebviewBinding activityWebviewBinding, Continuation<? super WebLoadingJob> continuation) {
        // Arity 2 matches Function2: the emitted value and the continuation.
        super(2, (Continuation) continuation);
        this.binding = activityWebviewBinding;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        WebLoadingJob webLoadingJob = new WebLoadingJob(this.binding, (Continuation) continuation);
        // A null value would throw NullPointerException while unboxing.
        webLoadingJob.visible = ((Boolean) value).booleanValue();
        return (Continuation<Unit>) (Continuation) webLoadingJob;
    }

    @Override
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        // Unit is not a failure, so throwOnFailure below passes straight through on this path.
        return ((WebLoadingJob) (Continuation) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the result carries a failure.
        ResultKt.throwOnFailure(result);
        // true hides the banner with GONE so it takes no space; false makes it VISIBLE.
        this.binding.bannerView.setVisibility(this.visible ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
