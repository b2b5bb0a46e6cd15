/*
 * Binds the progress_bar layout, which exposes only its root RelativeLayout. bind does no child
 * lookups, so any non-null RelativeLayout is accepted.
 */
package com.jalvazo.a159_rockidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;

public final class ProgressBarBinding implements ViewBinding {

    public final RelativeLayout rootView;

    public ProgressBarBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }


    /**
     * The only check is for a null view, which throws with the message rootView.
     */
    public static ProgressBarBinding bind(View view) {

        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a RelativeLayout fails here with ClassCastException.
        return new ProgressBarBinding(((RelativeLayout) view));
    }


    public static ProgressBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ProgressBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // attachToParent is applied after inflating so bind gets the RelativeLayout rather than
        // the parent.
        View root = inflater.inflate(R.layout.progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
