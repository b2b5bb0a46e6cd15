/*
 * Forwards a click on a product row to the adapter's listener. It passes the product and the
 * position captured when the row was bound.
 */
package app.store.ui;

import android.view.View;

import app.core.framework.billing.model.Product;

public final class ItemClickListener implements View.OnClickListener {
    public final ProductAdapter adapter;
    public final Product item;
    public final int position;

    @Override
    public final void onClick(View view) {
        adapter.listener.invoke(item, position);
    }

    public ItemClickListener(ProductAdapter adapter, Product item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
