/*
 * Binds the item_rock_atlas row layout: a thumbnail plus mineral, name and type texts inside a
 * root ConstraintLayout. bind checks the four child IDs in turn and either returns a complete
 * binding or throws naming the first absent one. The inflate overloads create the row and pass it
 * to bind.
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

public final class ItemRockAtlasBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Filled from tvMineralsName; each field here is looked up under a tv- or iv-prefixed ID
     * rather than its own name.
     */
    public final TextView mineralsName;

    public final TextView rockName;

    public final TextView rockType;

    /**
     * Typed as ShapeableImageView, so the view under ivThumb in this layout must be one.
     */
    public final ShapeableImageView thumb;

    public ItemRockAtlasBinding(
            ConstraintLayout rootView, ShapeableImageView thumb, TextView mineralsName,
            TextView rockName, TextView rockType) {
        this.rootView = rootView;
        this.thumb = thumb;
        this.mineralsName = mineralsName;
        this.rockName = rockName;
        this.rockType = rockType;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }


    public static ItemRockAtlasBinding bind(View view) {

        String missingId;
        // findViewById's result is cast on assignment. A plain ImageView under ivThumb would raise
        // ClassCastException here instead of the missing-view error.
        ShapeableImageView thumb = view.findViewById(R.id.ivThumb);
        if (thumb == null) {
            // The order of checks is thumb, minerals, name, type; only the first absent view is
            // reported.
            missingId = view.getResources().getResourceName(R.id.ivThumb);
        } else {
            TextView mineralsName = view.findViewById(R.id.tvMineralsName);
            if (mineralsName == null) {
                missingId = view.getResources().getResourceName(R.id.tvMineralsName);
            } else {
                TextView rockName = view.findViewById(R.id.tvRockName);
                if (rockName == null) {
                    missingId = view.getResources().getResourceName(R.id.tvRockName);
                } else {
                    TextView rockType = view.findViewById(R.id.tvRockType);
                    if (rockType == null) {
                        missingId = view.getResources().getResourceName(R.id.tvRockType);
                    } else {
                        // Reached only when all four children exist; the root must be a
                        // ConstraintLayout or the cast fails.
                        return new ItemRockAtlasBinding(((ConstraintLayout) view), thumb,
                                mineralsName, rockName, rockType);
                    }
                }
            }
        }
        // Each failing branch has assigned missingId before control reaches this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingId));
    }


    public static ItemRockAtlasBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ItemRockAtlasBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating unattached and then calling addView keeps parent layout params while still
        // handing bind the row's own root.
        View root = inflater.inflate(R.layout.item_rock_atlas, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
