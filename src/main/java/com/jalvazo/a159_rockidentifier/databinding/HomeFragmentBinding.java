/*
 * Binds the home_fragment layout by checking, in a fixed order, that the scan button, scan card,
 * focus image, toolbar and guide text all exist. It then builds a binding that keeps the root, the
 * scan button and the toolbar as fields. The first lookup that fails throws a NullPointerException
 * naming that view's resource. Both inflate overloads funnel into bind.
 */
package com.jalvazo.a159_rockidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;

public final class HomeFragmentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageButton btnScan;


    public final Toolbar toolbar;

    /**
     * The constructor takes all six views found by bind, in the same order bind looks them up
     * after the root.
     */
    public HomeFragmentBinding(
            ConstraintLayout rootView, ImageButton btnScan, CardView cardScan,
            ImageView ivScanFocus,
            Toolbar toolbar, TextView tvScanGuide) {
        this.rootView = rootView;
        this.btnScan = btnScan;

        this.toolbar = toolbar;

    }

    @Override
    public View getRoot() {
        return this.rootView;
    }


    public static HomeFragmentBinding bind(View view) {

        // missingId is set by whichever check fails first. If both the card and the toolbar are
        // absent, only cardScan is reported, because the card is checked earlier.
        String missingId;
        ImageButton btnScan = view.findViewById(R.id.btnScan);
        if (btnScan == null) {
            missingId = view.getResources().getResourceName(R.id.btnScan);
        } else {
            CardView cardScan = view.findViewById(R.id.cardScan);
            if (cardScan == null) {
                missingId = view.getResources().getResourceName(R.id.cardScan);
            } else {
                ImageView ivScanFocus = view.findViewById(R.id.ivScanFocus);
                if (ivScanFocus == null) {
                    missingId = view.getResources().getResourceName(R.id.ivScanFocus);
                } else {
                    // The toolbar is found under the resource ID toolBar, with a capital B, not
                    // under the field's own spelling.
                    Toolbar toolbar = view.findViewById(R.id.toolBar);
                    if (toolbar == null) {
                        missingId = view.getResources().getResourceName(R.id.toolBar);
                    } else {
                        TextView tvScanGuide = view.findViewById(R.id.tvScanGuide);
                        if (tvScanGuide == null) {
                            missingId = view.getResources().getResourceName(R.id.tvScanGuide);
                        } else {
                            // This is reached only when all five lookups returned non-null, and it
                            // needs the layout's root to be a ConstraintLayout.
                            return new HomeFragmentBinding(((ConstraintLayout) view), btnScan,
                                    cardScan, ivScanFocus,
                                    toolbar, tvScanGuide);
                        }
                    }
                }
            }
        }
        // Every failing branch falls through to here with missingId assigned, so exactly one
        // absent view is named per failure.
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingId));
    }


    /**
     * This overload has no parent, so the root is neither attached nor given parent layout params.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToParent is handled by hand after inflating so that bind gets the inflated root
        // rather than the parent.
        View root = inflater.inflate(R.layout.home_fragment, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
