/*
 * Applied to each list emitted by the view model's rocks flow: it hands that list to the
 * fragment's adapter. Both create and invoke build a fresh instance that stores the emitted value
 * in items. invokeSuspend then does the work without ever suspending.
 */
package app.ui.collections;

import java.util.List;

import ui.collections.list.RockAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.a159_rockidentifier.ui.collections.CollectionsFragment$bindViewModel$1$1", f = "CollectionsFragment.kt", l = {}, m = "invokeSuspend")
public final class CollectionsListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // The emitted value for one run, set by create or invoke before invokeSuspend reads it.
    public Object items;
    public final CollectionsFragment fragment;

    public CollectionsListCollector(CollectionsFragment collectionsFragment, Continuation<? super CollectionsListCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = collectionsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance per emission keeps each run's value separate from the others.
        CollectionsListCollector collectionsListCollector = new CollectionsListCollector(this.fragment, (Continuation) continuation);
        collectionsListCollector.items = value;
        return (Continuation<Unit>) (Continuation) collectionsListCollector;
    }

    @Override
    public Object invoke(Object list, Object continuation) {
        CollectionsListCollector collectionsListCollector = new CollectionsListCollector(this.fragment, (Continuation) continuation);
        collectionsListCollector.items = list;
        // Runs invokeSuspend directly. It has no suspension point, so it finishes before invoke
        // returns.
        collectionsListCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if it is resumed with a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        ((RockAdapter) this.fragment.adapter.getValue()).submitList(list);
        return Unit.INSTANCE;
    }
}
