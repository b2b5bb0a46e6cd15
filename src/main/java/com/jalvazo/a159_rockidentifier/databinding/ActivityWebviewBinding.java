/*
 * Binds the activity_webview layout. bind checks five ids under a ConstraintLayout root in a fixed
 * order: bannerView, btnBack, imgLoading, rlToolbar and webView. It exposes all of them but
 * rlToolbar as final fields. The first id that cannot be found ends the lookup with a
 * NullPointerException naming it.
 */
package com.jalvazo.a159_rockidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;

public final class ActivityWebviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout bannerView;

    /**
     * Typed as ImageView here, so the layout's btnBack may be any ImageView subclass; another view
     * class throws ClassCastException in bind.
     */
    public final ImageView btnBack;

    public final ImageView imgLoading;

    public final WebView webView;

    /**
     * rlToolbar is passed in but not assigned, so it is reachable only through rootView.
     */
    public ActivityWebviewBinding(ConstraintLayout rootView,
            FrameLayout bannerView, ImageView btnBack,
            ImageView imgLoading, RelativeLayout rlToolbar,
            WebView webView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnBack = btnBack;
        this.imgLoading = imgLoading;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false), with no parent.
     */
    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root; parent only shapes its layout params, and addView
        // below runs when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebviewBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Stops at the first null; for example, a missing imgLoading means rlToolbar and webView
        // are never looked up.
        missingId: {
            id = R.id.bannerView;
            FrameLayout bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.imgLoading;
            ImageView imgLoading = rootView.findViewById(id);
            if (imgLoading == null) {
                break missingId;
            }

            // rlToolbar must be present even though no field keeps it, or bind throws.
            id = R.id.rlToolbar;
            RelativeLayout rlToolbar = rootView.findViewById(id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast fails if the root is not a
            // ConstraintLayout.
            return new ActivityWebviewBinding((ConstraintLayout) rootView, bannerView, btnBack,
                    imgLoading, rlToolbar, webView);
        }
        // Uses the id assigned just before the break to name the missing view by its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
