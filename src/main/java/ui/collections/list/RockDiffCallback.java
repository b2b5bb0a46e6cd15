/*
 * Tells the list differ which rocks are the same row and whether a row needs redrawing.
 */
package ui.collections.list;

import androidx.recyclerview.widget.DiffUtil;

import com.jalvazo.a159_rockidentifier.data.model.Rock;

import kotlin.jvm.internal.Intrinsics;

public final class RockDiffCallback extends DiffUtil.ItemCallback<Rock> {
    public static final RockDiffCallback INSTANCE = new RockDiffCallback();

    @Override
    public boolean areItemsTheSame(Rock oldItem, Rock newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Rows match by name only: a renamed rock becomes a removal plus an insertion.
        return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }

    @Override
    public boolean areContentsTheSame(Rock oldItem, Rock newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Rows with the same name are rebound when Rock's equals sees any difference.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
