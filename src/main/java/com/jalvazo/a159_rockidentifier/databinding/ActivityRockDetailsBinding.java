/*
 * Binds the activity_rock_details layout. bind looks up six ids under a ConstraintLayout root in a
 * fixed order: bannerView, bottomBar, btnBack, cslToolbar, tvTitle and viewPager. It builds the
 * binding only if all of them exist; otherwise it throws, naming the first one missing. Five of
 * those views, plus the root, are exposed as final fields set once in the constructor.
 */
package com.jalvazo.a159_rockidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.picturerock.rockidentifier.crystals.R;

import me.ibrahimsn.lib.SmoothBottomBar;

public final class ActivityRockDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout bannerView;

    public final SmoothBottomBar bottomBar;

    public final ImageButton btnBack;

    public final TextView tvTitle;

    public final ViewPager2 viewPager;

    /**
     * cslToolbar is accepted but not assigned to a field, so after construction it is reachable
     * only through rootView.
     */
    public ActivityRockDetailsBinding(ConstraintLayout rootView,
            FrameLayout bannerView, SmoothBottomBar bottomBar,
            ImageButton btnBack, ConstraintLayout cslToolbar,
            TextView tvTitle, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.bottomBar = bottomBar;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false), with no parent and no attaching.
     */
    public static ActivityRockDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRockDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False stops the inflater from attaching the root; parent still shapes its layout params,
        // and attaching is done below only on request.
        View root = inflater.inflate(R.layout.activity_rock_details, parent, false);
        // A true flag requires a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRockDetailsBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups stop at the first null. For example, if btnBack is absent, cslToolbar, tvTitle
        // and viewPager are never searched, and the error names btnBack.
        missingId: {
            id = R.id.bannerView;
            FrameLayout bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            SmoothBottomBar bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageButton btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            // cslToolbar must exist even though no field exposes it; removing it from the layout
            // makes bind throw.
            id = R.id.cslToolbar;
            ConstraintLayout cslToolbar = rootView.findViewById(id);
            if (cslToolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ActivityRockDetailsBinding((ConstraintLayout) rootView, bannerView,
                    bottomBar, btnBack, cslToolbar, tvTitle, viewPager);
        }
        // Converts the id held at the break into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
