/*
 * Shows or hides the banner on the details screen from a Boolean. create unboxes the value into
 * hideBanner on a fresh instance, and invoke runs that instance's invokeSuspend at once: true
 * hides the banner, false shows it.
 */
package app.ui.collections.details;

import android.view.View;

import com.jalvazo.a159_rockidentifier.databinding.ActivityCollectionDetailsBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.CollectionDetailsActivity$bindViewModel$1$4", f = "CollectionDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class VisibilityCoroutine extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    // Set only in create; true gives GONE, false gives VISIBLE.
    public boolean hideBanner;
    public final ActivityCollectionDetailsBinding binding;

    public VisibilityCoroutine(ActivityCollectionDetailsBinding activityCollectionDetailsBinding, Continuation<? super VisibilityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.binding = activityCollectionDetailsBinding;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        VisibilityCoroutine visibilityCoroutine = new VisibilityCoroutine(this.binding, (Continuation) continuation);
        // Unboxing means a null value throws NullPointerException here, before the banner is
        // touched.
        visibilityCoroutine.hideBanner = ((Boolean) value).booleanValue();
        return (Continuation<Unit>) (Continuation) visibilityCoroutine;
    }

    @Override
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        return ((VisibilityCoroutine) (Continuation) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only if invokeSuspend is resumed with a failed result; invoke passes Unit, so
        // direct calls go straight through.
        ResultKt.throwOnFailure(result);
        // GONE also frees the banner's layout space, whereas INVISIBLE would keep it.
        this.binding.bannerView.setVisibility(this.hideBanner ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
