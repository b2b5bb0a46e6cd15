/*
 * Takes each list emitted by the view model's atlas flow and submits it to the fragment's adapter.
 * Both invoke and create build a fresh copy that keeps the emitted value in items. invokeSuspend
 * then casts that value to a list of RockAtlas entries and hands it to submitList on the
 * fragment's lazily built adapter.
 */
package app.atlas;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;

import java.util.List;

import dornevo.RockAtlasAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.a159_rockidentifier.ui.atlas.AtlasFragment$bindViewModel$1$1", f = "AtlasFragment.kt", l = {}, m = "invokeSuspend")
public final class AtlasItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AtlasFragment fragment;

    public AtlasItemsCollector(AtlasFragment fragment, Continuation<? super AtlasItemsCollector> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AtlasItemsCollector copy = new AtlasItemsCollector(fragment, (Continuation) completion);
        copy.items = value;
        return (Continuation) copy;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        AtlasItemsCollector copy = new AtlasItemsCollector(fragment, (Continuation) o1);
        copy.items = o;
        copy.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    // Set by create or invoke before invokeSuspend runs; it stays null on the original instance
    // handed to onEach.
    public Object items;

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows when the result passed in carries a failure.
        ResultKt.throwOnFailure($result);
        // Unchecked cast: an emission that is not a list fails with ClassCastException, at the
        // latest when the adapter reads its elements.
        List<RockAtlas> it = (List<RockAtlas>) items;
        ((RockAtlasAdapter) fragment.adapter.getValue()).submitList(it);
        return Unit.INSTANCE;
    }
}
