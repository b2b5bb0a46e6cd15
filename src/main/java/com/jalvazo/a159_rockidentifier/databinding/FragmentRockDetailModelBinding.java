/*
 * Wraps the fragment_rock_detail_model layout: a root ConstraintLayout holding one WebView. Both
 * inflate overloads end in bind, which looks the WebView up by ID and throws at once if it is
 * absent, so a returned binding always has a non-null webView.
 */
package com.jalvazo.a159_rockidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;

public final class FragmentRockDetailModelBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final WebView webView;

    public FragmentRockDetailModelBinding(
            ConstraintLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }


    public static FragmentRockDetailModelBinding bind(View view) {

        String missingId;
        // The lookup searches the view and its descendants. A null result means the layout lacks
        // the webView ID, and the exception message then carries its full resource name.
        WebView webView = view.findViewById(R.id.webView);
        if (!(webView == null)) {
            // The cast requires the passed view itself to be a ConstraintLayout; any other root
            // type raises ClassCastException.
            return new FragmentRockDetailModelBinding(((ConstraintLayout) view),
                    webView);
        }
        missingId = view.getResources().getResourceName(R.id.webView);
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingId));
    }


    public static FragmentRockDetailModelBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }


    public static FragmentRockDetailModelBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards keeps the parent's
        // layout params while making sure bind receives the inflated root. With true, inflate
        // would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_rock_detail_model, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
