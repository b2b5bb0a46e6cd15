/*
 * Shows rocks as collection rows in a RecyclerView. Lists handed to the ListAdapter are diffed on
 * a background thread with RockDiffCallback. Each row is created by onCreateViewHolder and filled
 * by RockViewHolder.bind, which sets the text, the thumbnail and a click listener that calls back
 * with the rock and its position.
 */
package ui.collections.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.jalvazo.a159_rockidentifier.data.model.Rock;
import com.jalvazo.a159_rockidentifier.databinding.ItemRockCollectionBinding;
import com.picturerock.rockidentifier.crystals.R;

import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RockAdapter extends ListAdapter<Rock, RockAdapter.RockViewHolderBase> {
    public final Context context;
    public final RequestManager glide;
    /**
     * Called with the clicked rock and its row position by ItemClickListener.
     */
    public final Function2<Rock, Integer, Unit> listener;

    @SuppressWarnings("unchecked")
    public RockAdapter(Context context, RequestManager glide, Function2<? super Rock, ? super Integer, Unit> listener) {
        // Each adapter makes its own single-thread executor, so its diffs run one at a time off
        // the main thread.
        super(new AsyncDifferConfig.Builder(RockDiffCallback.INSTANCE).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.glide = glide;
        // The unchecked cast narrows the wildcard type so invoke can be called with a Rock and an
        // Integer.
        this.listener = (Function2<Rock, Integer, Unit>) listener;
    }

    @Override
    public void onBindViewHolder(RockViewHolderBase holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Rock rock = getItem(position);
        Intrinsics.checkNotNullExpressionValue(rock, "getItem(position)");
        holder.bind(rock);
    }

    @Override
    public RockViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        ItemRockCollectionBinding binding = ItemRockCollectionBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new RockViewHolder(binding);
    }

    /**
     * Holder base type the adapter is declared with; bind fills a holder with one rock.
     */
    public static abstract class RockViewHolderBase extends RecyclerView.ViewHolder {
        public abstract void bind(Rock rock);

        public RockViewHolderBase(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    /**
     * Inner class, so bind can reach the adapter's glide and listener.
     */
    public final class RockViewHolder extends RockViewHolderBase {
        public final ItemRockCollectionBinding binding;

        public RockViewHolder(ItemRockCollectionBinding itemRockCollectionBinding) {
            super(itemRockCollectionBinding.rootView);
            Intrinsics.checkNotNullParameter(itemRockCollectionBinding, "binding");
            this.binding = itemRockCollectionBinding;
        }

        @Override
        public void bind(Rock rock) {
            Intrinsics.checkNotNullParameter(rock, "item");
            // The listener is replaced on every bind, because holders are reused for other rocks
            // and must report the rock they show now.
            binding.rootView.setOnClickListener(new ItemClickListener(RockAdapter.this, rock, this));
            binding.title.setText(rock.getName());
            binding.description.setText(rock.getFullDesc());
            List<String> images = rock.getImages();
            // Loads the first image, or null when the rock has none
            glide.load(images.isEmpty() ? null : images.get(0)).placeholder(R.drawable.img_noimage).thumbnail(0.5f).into(binding.thumb);
        }
    }
}
