/*
 * Feeds an image slider from the list in items: getCount answers its size, each slide inflates
 * item_rock_slider, and binding a position hands that entry's image address to the given
 * ImageRequestManager, which loads it into the slide's thumb view. Assigning a new list to items
 * redraws nothing by itself.
 */
package app.rockslider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.image.request.ImageRequestManager;

import com.jalvazo.a159_rockidentifier.databinding.ItemRockSliderBinding;
import com.picturerock.rockidentifier.crystals.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Slides of a rock's images, each loaded through Glide into item_rock_slider.
 */
public final class RockSliderAdapter extends SliderViewAdapter<RockSliderAdapter.SlideHolder> {
    public final Context context;
    public final ImageRequestManager glide;
    /**
     * Starts empty, so the slider has no slides until a list is assigned; duplicate entries each
     * become their own slide.
     */
    public List<String> items = CollectionsKt.emptyList();

    public RockSliderAdapter(Context context, ImageRequestManager glide) {
        this.context = context;
        this.glide = glide;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated against the slider's parent without attaching, so the slide gets layout
        // parameters suited to that container.
        return new SlideHolder(ItemRockSliderBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        // The placeholder stays in the thumb while the image loads and, with no error image set,
        // also when loading fails.
        glide.load(items.get(position)).placeholder(R.drawable.img_noimage).into(holder.binding.thumb);
    }

    public static final class SlideHolder extends SliderViewAdapter.ViewHolder {
        public final ItemRockSliderBinding binding;

        public SlideHolder(ItemRockSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
