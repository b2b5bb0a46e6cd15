/*
 * Binds the item_rock_collection row layout, with a thumbnail, description and title under a root
 * ConstraintLayout. bind checks ivThumb, tvDescription and tvTitle in that order and throws naming
 * the first one absent. The inflate overloads build the row and delegate to bind.
 */
package com.jalvazo.a159_rockidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.picturerock.rockidentifier.crystals.R;

public final class ItemRockCollectionBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView description;

    public final TextView title;

    /**
     * Looked up under ivThumb, the same ID the atlas row uses. Each binding searches only its own
     * root, so the two never clash.
     */
    public final ShapeableImageView thumb;

    public ItemRockCollectionBinding(
            ConstraintLayout rootView, ShapeableImageView thumb, TextView description,
            TextView title) {
        this.rootView = rootView;
        this.thumb = thumb;
        this.description = description;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }


    public static ItemRockCollectionBinding bind(View view) {

        String missingId;
        // The assignment casts the found view to ShapeableImageView, so a different type under
        // ivThumb fails with ClassCastException.
        ShapeableImageView thumb = view.findViewById(R.id.ivThumb);
        if (thumb == null) {
            missingId = view.getResources().getResourceName(R.id.ivThumb);
        } else {
            TextView description = view.findViewById(R.id.tvDescription);
            // A missing description is reported even if the title is also missing, because of the
            // check order.
            if (description == null) {
                missingId = view.getResources().getResourceName(R.id.tvDescription);
            } else {
                TextView title = view.findViewById(R.id.tvTitle);
                if (title == null) {
                    missingId = view.getResources().getResourceName(R.id.tvTitle);
                } else {
                    // All three children exist here; the root must be a ConstraintLayout for the
                    // cast to succeed.
                    return new ItemRockCollectionBinding(((ConstraintLayout) view), thumb,
                            description, title);
                }
            }
        }
        // missingId has been assigned on every path that reaches this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingId));
    }


    public static ItemRockCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ItemRockCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToParent is applied by hand so bind always gets the inflated row, not the parent.
        View root = inflater.inflate(R.layout.item_rock_collection,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
