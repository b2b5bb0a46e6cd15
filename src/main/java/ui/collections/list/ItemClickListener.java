package ui.collections.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvazo.a159_rockidentifier.data.model.Rock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one collection row. It keeps the adapter, the bound rock and its holder so
 * that the adapter's listener gets both the rock and its row position.
 */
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
        RockAdapter adapter = this.adapter;
        Rock rock = this.rock;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(rock, "$this_run");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Function2<Rock, Integer, Unit> function2 = adapter.listener;
        // Position is read at click time rather than at bind time, so it gives the row's slot in
        // the latest layout.
        int layoutPosition = holder.getLayoutPosition();
        function2.invoke(rock, layoutPosition);
    }
}
