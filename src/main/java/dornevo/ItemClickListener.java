package dornevo;

import android.view.View;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one row. It keeps the adapter, the bound item and its holder, so a click
 * reports the item from the bind that set it.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RockAtlasAdapter adapter;
    public final RockAtlas atlas;
    public final RockAtlasAdapter.RockViewHolder holder;

    @Override
    public final void onClick(View view) {
        RockAtlasAdapter this$0 = adapter;
        RockAtlas $this_run = atlas;
        RockAtlasAdapter.RockViewHolder this$1 = holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_run, "$this_run");
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        // getLayoutPosition is the position from the last layout pass, which can lag behind the
        // adapter's data while an update is pending.
        this$0.listener.invoke($this_run, this$1.getLayoutPosition());
    }

    public ItemClickListener(RockAtlasAdapter rockAtlasAdapter, RockAtlas rockAtlas, RockAtlasAdapter.RockViewHolder rockViewHolder) {
        this.adapter = rockAtlasAdapter;
        this.atlas = rockAtlas;
        this.holder = rockViewHolder;
    }
}
