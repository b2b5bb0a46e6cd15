/*
 * Wraps the activity_launcher layout, whose root is the only view it exposes. There are no child
 * lookups, so bind just checks the root for null and casts it to ConstraintLayout.
 */
package com.jalvazo.a159_rockidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;

public final class ActivityLauncherBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityLauncherBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityLauncherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLauncherBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False leaves attaching to the explicit addView below, while parent still supplies layout
        // params; a true flag with a null parent throws.
        View root = inflater.inflate(R.layout.activity_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLauncherBinding bind(View rootView) {
        // Casting null succeeds in Java, so without this check a null root would be stored
        // silently instead of failing here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActivityLauncherBinding((ConstraintLayout) rootView);
    }
}
