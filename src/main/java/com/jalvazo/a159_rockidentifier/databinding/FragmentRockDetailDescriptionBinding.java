/*
 * Binds the fragment_rock_detail_description layout. bind checks nine ids under a ConstraintLayout
 * root in a fixed order: three label views, a scrollView, and five text views. Only the five tv*
 * views and the root become final fields. The label views and the scrollView serve only as a
 * presence check, so removing any of them still makes bind throw.
 */
package com.jalvazo.a159_rockidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;

public final class FragmentRockDetailDescriptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView tvDescription;

    public final TextView tvMineralsName;

    public final TextView tvRockName;

    public final TextView tvRockType;

    public final TextView tvSize;

    /**
     * Takes ten views in the order bind passes them, but assigns only six; lbDescription,
     * lbMinerals, lbRocks and scrollView stay reachable only through rootView.
     */
    public FragmentRockDetailDescriptionBinding(ConstraintLayout rootView,
            TextView lbDescription, TextView lbMinerals,
            TextView lbRocks, ScrollView scrollView,
            TextView tvDescription, TextView tvMineralsName,
            TextView tvRockName, TextView tvRockType,
            TextView tvSize) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.tvMineralsName = tvMineralsName;
        this.tvRockName = tvRockName;
        this.tvRockType = tvRockType;
        this.tvSize = tvSize;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent and no attaching.
     */
    public static FragmentRockDetailDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRockDetailDescriptionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False stops the inflater from attaching; parent still supplies layout params, and
        // addView below runs only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_rock_detail_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRockDetailDescriptionBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups stop at the first null. For example, if lbRocks is absent, scrollView and all
        // five tv* views are never searched, and the error names lbRocks.
        missingId: {
            // The labels come first, so a layout missing a label fails before any of the exposed
            // text views is checked.
            id = R.id.lbDescription;
            TextView lbDescription = rootView.findViewById(id);
            if (lbDescription == null) {
                break missingId;
            }

            id = R.id.lbMinerals;
            TextView lbMinerals = rootView.findViewById(id);
            if (lbMinerals == null) {
                break missingId;
            }

            id = R.id.lbRocks;
            TextView lbRocks = rootView.findViewById(id);
            if (lbRocks == null) {
                break missingId;
            }

            // scrollView is required here even though no field exposes it.
            id = R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvMineralsName;
            TextView tvMineralsName = rootView.findViewById(id);
            if (tvMineralsName == null) {
                break missingId;
            }

            id = R.id.tvRockName;
            TextView tvRockName = rootView.findViewById(id);
            if (tvRockName == null) {
                break missingId;
            }

            id = R.id.tvRockType;
            TextView tvRockType = rootView.findViewById(id);
            if (tvRockType == null) {
                break missingId;
            }

            // tvSize is the last id checked; reaching the constructor below means all nine were
            // found.
            id = R.id.tvSize;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new FragmentRockDetailDescriptionBinding((ConstraintLayout) rootView,
                    lbDescription, lbMinerals, lbRocks, scrollView, tvDescription, tvMineralsName,
                    tvRockName, tvRockType, tvSize);
        }
        // Converts the id held at the break into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
