/*
 * Tells the list differ how to compare rock atlas entries: the minerals name identifies an entry,
 * and full equality decides whether its row must be rebound.
 */
package dornevo;

import androidx.recyclerview.widget.DiffUtil;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;

import kotlin.jvm.internal.Intrinsics;

public final class RockAtlasDiffCallback extends DiffUtil.ItemCallback<RockAtlas> {
    public static final RockAtlasDiffCallback INSTANCE = new RockAtlasDiffCallback();

    @Override
    public boolean areContentsTheSame(RockAtlas oldItem, RockAtlas newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(RockAtlas oldItem, RockAtlas newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two entries with the same minerals name but a different rock type count as one item with
        // changed contents, so the row is updated in place instead of removed and re-added.
        return Intrinsics.areEqual(oldItem.getMineralsName(), newItem.getMineralsName());
    }
}
