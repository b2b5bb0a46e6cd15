/*
 * Reports a click on a collection row to the adapter's listener with the row's rock and position.
 */
package ui.collections.list;

import android.view.View;

import com.jalvazo.a159_rockidentifier.data.model.Rock;

public final class ItemClickListener implements View.OnClickListener {
    public final RockAdapter adapter;
    public final RockAdapter.RockViewHolder holder;
    public final Rock rock;

    public ItemClickListener(RockAdapter rockAdapter, Rock rock, RockAdapter.RockViewHolder rockViewHolder) {
        this.adapter = rockAdapter;
        this.rock = rock;
        this.holder = rockViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Position is read at click time, so it reflects where the row is laid out now.
        adapter.listener.invoke(rock, holder.getLayoutPosition());
    }
}
