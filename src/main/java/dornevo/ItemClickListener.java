/*
 * Forwards a tap on an atlas row to the adapter's listener, passing the row's item and the
 * holder's layout position read at click time.
 */
package dornevo;

import android.view.View;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;

public final class ItemClickListener implements View.OnClickListener {
    public final RockAtlasAdapter adapter;
    public final RockAtlas atlas;
    public final RockAtlasAdapter.RockViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The position is read on each click, not at bind time, so it follows the row after later
        // moves.
        adapter.listener.invoke(atlas, holder.getLayoutPosition());
    }

    public ItemClickListener(RockAtlasAdapter rockAtlasAdapter, RockAtlas rockAtlas, RockAtlasAdapter.RockViewHolder rockViewHolder) {
        this.adapter = rockAtlasAdapter;
        this.atlas = rockAtlas;
        this.holder = rockViewHolder;
    }
}
