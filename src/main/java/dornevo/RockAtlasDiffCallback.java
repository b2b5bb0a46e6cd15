package dornevo;

import androidx.recyclerview.widget.DiffUtil;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;

import kotlin.jvm.internal.Intrinsics;

public final class RockAtlasDiffCallback extends DiffUtil.ItemCallback<RockAtlas> {
    public static final RockAtlasDiffCallback INSTANCE = new RockAtlasDiffCallback();

    @Override
    public boolean areContentsTheSame(RockAtlas first, RockAtlas second) {
        Intrinsics.checkNotNullParameter(first, "oldItem");
        Intrinsics.checkNotNullParameter(second, "newItem");
        // Contents compare by equals, so any differing field rebinds the row.
        return Intrinsics.areEqual(first, second);
    }

    @Override
    public boolean areItemsTheSame(RockAtlas first, RockAtlas second) {
        Intrinsics.checkNotNullParameter(first, "oldItem");
        Intrinsics.checkNotNullParameter(second, "newItem");
        // Rows are matched by mineral name alone, so two entries with the same name count as one
        // item for moves and animations.
        return Intrinsics.areEqual(first.getMineralsName(), second.getMineralsName());
    }
}
