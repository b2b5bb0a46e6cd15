/*
 * Shows rock atlas entries in a RecyclerView list. Submitted lists are diffed by
 * RockAtlasDiffCallback on a background thread. Each created row is a RockViewHolder whose bind
 * fills in the names, the rock type and an asset thumbnail. Bind also sets an ItemClickListener,
 * which calls the listener passed to the constructor with the item and its position.
 */
package dornevo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;
import com.jalvazo.a159_rockidentifier.databinding.ItemRockAtlasBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RockAtlasAdapter extends ListAdapter<RockAtlas, RockAtlasAdapter.AtlasViewHolder> {

    public final Context context;

    /**
     * Called with the tapped item and its layout position, from ItemClickListener.
     */
    public final Function2<RockAtlas, Integer, Unit> listener;

    public RockAtlasAdapter(@NotNull Context context,
            @NotNull Function2<? super RockAtlas, ? super Integer, Unit> listener) {
        // Each adapter gets its own single-thread executor, so list diffs are computed off the
        // main thread and successive submissions are diffed one at a time.
        super(new AsyncDifferConfig.Builder<>(RockAtlasDiffCallback.INSTANCE)
                                      .setBackgroundThreadExecutor(
                                              Executors.newSingleThreadExecutor())
                                      .build());
        // A null context or listener throws here, before any row can be built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = (Function2<RockAtlas, Integer, Unit>) listener;
    }

    @Override
    public void onBindViewHolder(AtlasViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position indexes the current list held by the differ.
        RockAtlas item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    @NotNull
    public AtlasViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemRockAtlasBinding binding =
                ItemRockAtlasBinding.inflate(
                        LayoutInflater.from(
                                context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        // Every row uses the same view type, so viewType is not consulted.
        return new RockViewHolder(binding);
    }

    public final class RockViewHolder extends AtlasViewHolder {

        public final ItemRockAtlasBinding binding;

        public RockViewHolder(@NotNull ItemRockAtlasBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bind(@NotNull RockAtlas item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // A fresh listener is set on each bind, so a recycled row reports its new item rather
            // than the one it showed before.
            binding.getRoot().setOnClickListener(new ItemClickListener(RockAtlasAdapter.this, item, this));
            binding.mineralsName.setText(item.getMineralsName());
            // The rock name gets a fixed prefix, so a rock name of Basalt shows as "Rock: Basalt".
            binding.rockName.setText(Intrinsics.stringPlus("Rock: ", item.getRockName()));
            binding.rockType.setText(item.getRockType());
            AppCompatImageView thumbView = binding.thumb;
            Intrinsics.checkNotNullExpressionValue(thumbView, "binding.ivThumb");
            // Thumbnails are read from the assets folder, so an image value of granite.jpg opens
            // thumbs/granite.jpg.
            String imageName = "thumbs/" + item.getImage();
            // Try-with-resources closes the stream after decoding, on success or failure. Decoding
            // runs on the calling thread during bind.
            try (InputStream inputStream = context.getAssets().open(imageName)) {
                thumbView.setImageBitmap(BitmapFactory.decodeStream(inputStream));
            } catch (final IOException ex) {
                // a missing thumbnail clears the image view, so a recycled row shows no other image
                thumbView.setImageBitmap(null);
            }
        }
    }

    /**
     * The base row type the adapter is typed on, with bind as its one hook; RockViewHolder is the
     * subclass onCreateViewHolder returns.
     */
    public abstract static class AtlasViewHolder extends RecyclerView.ViewHolder {
        public abstract void bind(RockAtlas rockAtlas);

        public AtlasViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
