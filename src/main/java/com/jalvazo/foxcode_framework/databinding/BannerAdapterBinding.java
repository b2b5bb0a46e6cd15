/*
 * Gives typed access to the single banner image view of R.layout.banner_adapter. inflate builds
 * the layout, adds it to a parent if asked, and passes the root to bind. bind requires the
 * imgBanner child and a ConstraintLayout root.
 */
package com.jalvazo.foxcode_framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;

public final class BannerAdapterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView bannerImage;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public BannerAdapterBinding(ConstraintLayout rootView, AppCompatImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    /**
     * Throws NullPointerException naming imgBanner when that child is absent, and
     * ClassCastException when the root is not a ConstraintLayout.
     */
    public static BannerAdapterBinding bind(View rootView) {
        int id = R.id.imgBanner;
        AppCompatImageView imgBanner = (AppCompatImageView) rootView.findViewById(id);
        if (imgBanner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new BannerAdapterBinding((ConstraintLayout) rootView, imgBanner);
    }

    public static BannerAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent, 
    boolean attachToParent) {
        // attachToRoot stays false so parent only supplies layout params. A true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.banner_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
