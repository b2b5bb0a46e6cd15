/*
 * Joins the latest page state and product list into one Pair for PageStateCollector and
 * ProductsCollector. Each invoke of this three-argument suspending lambda builds a fresh instance
 * with both values and returns the pair at once.
 */
package app.core.framework.billing.handler;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Pairs the page state, the chosen product's position, with the products.
 */
public final class ProductsMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object pageState;
    public Object products;

    public ProductsMapper(Continuation<? super ProductsMapper> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object pageState, Object products, Object continuation) {
        ProductsMapper mapper = new ProductsMapper((Continuation) continuation);
        mapper.pageState = pageState;
        mapper.products = products;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Page state must be an Integer and products a List; for page state 1 and the three
        // AppItems products the pair is (1, list), from which yearly is chosen.
        return new Pair<>((Integer) pageState, (List) products);
    }
}
