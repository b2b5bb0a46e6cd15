/*
 * Pushes each emitted list of rocks into the activity's RockAdapter through submitList. create
 * stores the emitted value on a fresh instance bound to the same activity for later resumption,
 * while invoke stores it and runs the body at once. Each instance carries exactly one emission.
 */
package app.syranex.listeners;

import ui.collections.list.RockAdapter;

import com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity$bindViewModel$1$1", f = "SyraNexActivity.kt", l = {}, m = "invokeSuspend")
public final class RocksListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set by create or invoke before invokeSuspend runs; it must hold a List or the cast below
    // fails.
    public Object items;

    // The activity whose adapter receives the lists; every copy made by create or invoke shares
    // it.
    public final SyraNexActivity activity;

    public RocksListUpdater(SyraNexActivity syraNexActivity, Continuation<? super RocksListUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.activity = syraNexActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if the resume result is a failure; invoke passes Unit, so that path never
        // throws here.
        ResultKt.throwOnFailure(result);
        ((RockAdapter) activity.adapterLazy.getValue()).submitList((List) items);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        RocksListUpdater updater = new RocksListUpdater(activity, (Continuation) continuation);
        updater.items = value;
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public Object invoke(Object items, Object continuation) {
        RocksListUpdater updater = new RocksListUpdater(activity, (Continuation) continuation);
        updater.items = items;
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
