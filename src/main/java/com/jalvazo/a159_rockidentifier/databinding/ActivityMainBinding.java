/*
 * Binds the activity_main layout. inflate builds the tree, and bind finds bannerView, bottomBar
 * and viewPager under the ConstraintLayout root. It keeps all three, plus the root, as final
 * fields. Lookups run in that order and stop at the first absent id, which is reported by its
 * resource name in a NullPointerException.
 */
package com.jalvazo.a159_rockidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.picturerock.rockidentifier.crystals.R;

import me.ibrahimsn.lib.SmoothBottomBar;

public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout bannerView;

    public final SmoothBottomBar bottomBar;

    public final ViewPager2 viewPager;

    public ActivityMainBinding(ConstraintLayout rootView,
            FrameLayout bannerView, SmoothBottomBar bottomBar,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.bottomBar = bottomBar;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): nothing is attached and no parent layout params
     * apply.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so attachToParent alone decides whether addView runs; a true
        // flag with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The order decides which id the error names: if both bottomBar and viewPager are absent,
        // only bottomBar is reported.
        missingId: {
            id = R.id.bannerView;
            FrameLayout bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            // The assignment casts the lookup result, so the layout must hold a SmoothBottomBar
            // under this id, or ClassCastException is thrown.
            SmoothBottomBar bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three views exist; the root cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, bannerView, bottomBar,
                    viewPager);
        }
        // id holds the value assigned just before the break, so it names the first missing view,
        // turned into a full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
