/*
 * Binds the activity_detect_results layout; the class name does not follow that layout name, so
 * edits to that layout affect this class. bind finds bannerView, btnBack and rvRockDetect under a
 * ConstraintLayout root, in that order. It keeps all three as final fields, or throws on the first
 * one missing.
 */
package com.jalvazo.a159_rockidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;

public final class ActivitySyraNexBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout bannerView;

    /**
     * The lookup result is cast to ImageButton, so the layout's btnBack must be that class, or
     * bind throws ClassCastException.
     */
    public final ImageButton btnBack;

    public final RecyclerView rvRockDetect;

    public ActivitySyraNexBinding(ConstraintLayout rootView,
            FrameLayout bannerView, ImageButton btnBack,
            RecyclerView rvRockDetect) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnBack = btnBack;
        this.rvRockDetect = rvRockDetect;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is left unattached.
     */
    public static ActivitySyraNexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySyraNexBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; parent still provides layout params, and addView runs only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_detect_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySyraNexBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The ids are checked in field order; if both btnBack and rvRockDetect are absent, only
        // btnBack is reported.
        missingId: {
            id = R.id.bannerView;
            FrameLayout bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageButton btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.rvRockDetect;
            RecyclerView rvRockDetect = rootView.findViewById(id);
            if (rvRockDetect == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ActivitySyraNexBinding((ConstraintLayout) rootView, bannerView,
                    btnBack, rvRockDetect);
        }
        // id holds the first missing view's id, turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
