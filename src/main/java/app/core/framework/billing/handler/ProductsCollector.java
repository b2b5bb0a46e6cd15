/*
 * Pushes the product list from each emitted pair into the screen's product adapter and redraws it.
 * Each invoke builds a fresh instance holding the pair and runs it at once; the position half of
 * the pair is ignored, so a change of position alone still refreshes every row.
 */
package app.core.framework.billing.handler;

import app.store.ui.ProductAdapter;

import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Puts each emitted product list into the products adapter.
 */
public final class ProductsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;
    public Object page;

    public ProductsCollector(SubscriptionActivity activity, Continuation<? super ProductsCollector> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object page, Object continuation) {
        ProductsCollector collector = new ProductsCollector(activity, (Continuation) continuation);
        collector.page = page;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ProductAdapter adapter = (ProductAdapter) activity.productAdapter$delegate.getValue();
        adapter.items = (List) ((Pair) page).getSecond();
        // notifyDataSetChanged redraws all rows, since no per-item change is computed.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
