/*
 * Binds the item_rock_slider layout, whose root ConstraintLayout holds one image under ivThumb.
 * bind either returns the binding or throws naming that ID.
 */
package com.jalvazo.a159_rockidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;

public final class ItemRockSliderBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Here ivThumb is typed as a plain ImageView, unlike the ShapeableImageView used by the atlas
     * and collection rows.
     */
    public final ImageView thumb;

    public ItemRockSliderBinding(
            ConstraintLayout rootView, ImageView thumb) {
        this.rootView = rootView;
        this.thumb = thumb;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }


    public static ItemRockSliderBinding bind(View view) {

        String missingId;
        // Any View subclass of ImageView under ivThumb passes the assignment cast.
        ImageView thumb = view.findViewById(R.id.ivThumb);
        if (!(thumb == null)) {
            // The root must be a ConstraintLayout; otherwise the cast throws.
            return new ItemRockSliderBinding(((ConstraintLayout) view), thumb);
        }
        missingId = view.getResources().getResourceName(R.id.ivThumb);
        // Only reached when ivThumb is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingId));
    }


    public static ItemRockSliderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ItemRockSliderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // The layout is inflated unattached and added manually, so bind receives the slider root
        // itself.
        View root = inflater.inflate(R.layout.item_rock_slider, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
