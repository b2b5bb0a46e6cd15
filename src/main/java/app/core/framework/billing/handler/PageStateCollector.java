/*
 * Turns each position-and-products pair into the activity's chosen product, the one
 * ContinueClickListener buys. As a two-argument suspending lambda, each invoke builds a fresh
 * instance, stores the pair in page and runs the body at once.
 */
package app.core.framework.billing.handler;

import app.core.framework.billing.model.Product;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Makes the product at the page state's position the chosen one, which continue buys.
 */
public final class PageStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;
    /**
     * The Pair made by ProductsMapper, with the position first and the product list second.
     */
    public Object page;

    public PageStateCollector(SubscriptionActivity activity, Continuation<? super PageStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object page, Object continuation) {
        PageStateCollector collector = new PageStateCollector(activity, (Continuation) continuation);
        collector.page = page;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int position = (Integer) ((Pair) page).getFirst();
        List<Product> products = (List<Product>) ((Pair) page).getSecond();
        // A position at or past the list end chooses nothing: with three products, position 3
        // gives null, and buy then only emits a failure message.
        activity.chosenProduct = position < products.size() ? products.get(position) : null;
        return Unit.INSTANCE;
    }
}
