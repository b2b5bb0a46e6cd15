/*
 * Binds the atlas_fragment layout. bind finds rvRockAtlas, searchView and toolBar under a
 * ConstraintLayout root, in that order, and exposes all three as final fields. The first missing
 * id stops the lookup and is reported in a NullPointerException.
 */
package com.jalvazo.a159_rockidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;

public final class AtlasFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView rvRockAtlas;

    /**
     * This is the androidx.appcompat SearchView; a platform android.widget.SearchView in the
     * layout would make the cast in bind throw ClassCastException.
     */
    public final SearchView searchView;

    /**
     * Likewise the appcompat Toolbar, not the platform one; the layout must use the matching
     * class.
     */
    public final Toolbar toolBar;

    public AtlasFragmentBinding(ConstraintLayout rootView,
            RecyclerView rvRockAtlas, SearchView searchView,
            Toolbar toolBar) {
        this.rootView = rootView;
        this.rvRockAtlas = rvRockAtlas;
        this.searchView = searchView;
        this.toolBar = toolBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent, nothing attached.
     */
    public static AtlasFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtlasFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; a true attachToParent needs a non-null parent
        // for the addView below.
        View root = inflater.inflate(R.layout.atlas_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtlasFragmentBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Order sets which id is reported: if both searchView and toolBar are missing, only
        // searchView is named.
        missingId: {
            id = R.id.rvRockAtlas;
            RecyclerView rvRockAtlas = rootView.findViewById(id);
            if (rvRockAtlas == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.toolBar;
            Toolbar toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's root is a
            // ConstraintLayout.
            return new AtlasFragmentBinding((ConstraintLayout) rootView, rvRockAtlas, searchView,
                    toolBar);
        }
        // Turns the id held at the break into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
