/*
 * Puts a list of rocks into the details screen's slider adapter. create makes a new instance
 * holding the list in argument. invoke runs that instance's invokeSuspend at once, and
 * invokeSuspend swaps the list into the adapter and asks it to redraw. Nothing here suspends, so
 * each call finishes before it returns.
 */
package app.ui.collections.details;

import app.rockslider.adapter.RockSliderAdapter;

import com.jalvazo.a159_rockidentifier.data.model.Rock;
import com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.CollectionDetailsActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.CollectionDetailsActivity$bindViewModel$1$3", f = "CollectionDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class ItemsCollectorCoroutine extends SuspendLambda implements Function2<List<? extends Rock>, Continuation<? super Unit>, Object> {
    // Set only by create; holds the list that invokeSuspend reads.
    public Object argument;
    public final CollectionDetailsActivity activity;

    public ItemsCollectorCoroutine(CollectionDetailsActivity collectionDetailsActivity, Continuation<? super ItemsCollectorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = collectionDetailsActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ItemsCollectorCoroutine itemsCollectorCoroutine = new ItemsCollectorCoroutine(this.activity, (Continuation) continuation);
        itemsCollectorCoroutine.argument = value;
        return (Continuation<Unit>) (Continuation) itemsCollectorCoroutine;
    }

    @Override
    public final Object invoke(List<? extends Rock> list, Continuation<? super Unit> continuation) {
        return ((ItemsCollectorCoroutine) (Continuation) create(list, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke passes Unit, which is never a failure, so this throws only if the body is resumed
        // with a failed result.
        ResultKt.throwOnFailure(result);
        List items = (List) this.argument;
        // Reading the lazy value creates the adapter if no earlier access did.
        RockSliderAdapter adapter = (RockSliderAdapter) this.activity.adapterLazy.getValue();
        Intrinsics.checkNotNullParameter(items, "items");
        adapter.items = items;
        // Redraws every row, because the new list is assigned without any diff.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
