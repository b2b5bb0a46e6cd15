/*
 * Binds the collections_fragment layout. bind finds rvCollections and toolBar under a
 * ConstraintLayout root, keeps both as final fields, and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.jalvazo.a159_rockidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;

public final class CollectionsFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView rvCollections;

    /**
     * The androidx.appcompat Toolbar; the layout must declare that class, or the assignment in
     * bind throws ClassCastException.
     */
    public final Toolbar toolBar;

    public CollectionsFragmentBinding(ConstraintLayout rootView,
            RecyclerView rvCollections, Toolbar toolBar) {
        this.rootView = rootView;
        this.rvCollections = rvCollections;
        this.toolBar = toolBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false), leaving the root unattached.
     */
    public static CollectionsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CollectionsFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root; parent only shapes its layout params, and
        // attaching needs attachToParent true and a non-null parent.
        View root = inflater.inflate(R.layout.collections_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CollectionsFragmentBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // rvCollections is checked first, so if both views are absent, the error names
        // rvCollections.
        missingId: {
            id = R.id.rvCollections;
            RecyclerView rvCollections = rootView.findViewById(id);
            if (rvCollections == null) {
                break missingId;
            }

            id = R.id.toolBar;
            Toolbar toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new CollectionsFragmentBinding((ConstraintLayout) rootView, rvCollections,
                    toolBar);
        }
        // id is the value assigned just before the break, converted to a full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
