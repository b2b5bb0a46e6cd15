/*
 * Wraps the large native ad layout R.layout.layout_large_native_ads, whose root is a Google Mobile
 * Ads NativeAdView. inflate builds the layout, adds it to a parent if asked, and passes the root
 * to bind. bind requires seven asset views, namely advertiser, app icon, body, call to action,
 * headline, media and star rating, before constructing the binding. The binding exposes the
 * NativeAdView through rootView and getRoot.
 */
package com.jalvazo.foxcode_framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.picturerock.rockidentifier.crystals.R;

public final class LayoutLargeNativeAdsBinding implements ViewBinding {
    public final NativeAdView rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public LayoutLargeNativeAdsBinding(NativeAdView rootView, TextView adAdvertiser, 
            ImageView adAppIcon, TextView adBody, TextView adCallToAction, TextView adHeadline, 
            MediaView adMedia, RatingBar adStars) {
        this.rootView = rootView;
    }

    /**
     * Checks the seven children in order and stops at the first null. For example, if ad_media is
     * missing, the message names R.id.ad_media even though the five views before it were found,
     * and ad_stars is never looked up.
     */
    public static LayoutLargeNativeAdsBinding bind(View rootView) {
        int id = R.id.ad_advertiser;
        TextView adAdvertiser = (TextView) rootView.findViewById(id);
        if (adAdvertiser != null) {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = (ImageView) rootView.findViewById(id);
            if (adAppIcon != null) {
                id = R.id.ad_body;
                TextView adBody = (TextView) rootView.findViewById(id);
                if (adBody != null) {
                    id = R.id.ad_call_to_action;
                    TextView adCallToAction = (TextView) rootView.findViewById(id);
                    if (adCallToAction != null) {
                        id = R.id.ad_headline;
                        TextView adHeadline = (TextView) rootView.findViewById(id);
                        if (adHeadline != null) {
                            // MediaView comes from the Google Mobile Ads SDK, so the layout must
                            // declare that class at this ID for the cast to succeed.
                            id = R.id.ad_media;
                            MediaView adMedia = (MediaView) rootView.findViewById(id);
                            if (adMedia != null) {
                                id = R.id.ad_stars;
                                RatingBar adStars = (RatingBar) rootView.findViewById(id);
                                if (adStars != null) {
                                    // The NativeAdView cast of the root throws ClassCastException
                                    // if the layout root is any other view type.
                                    return new LayoutLargeNativeAdsBinding((NativeAdView) rootView, adAdvertiser, 
                                            adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adStars);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LayoutLargeNativeAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLargeNativeAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, 
    boolean attachToParent) {
        // attachToRoot false lets parent supply layout params without attaching. When
        // attachToParent is true, parent must be non-null, and attaching happens before bind can
        // fail.
        View root = inflater.inflate(R.layout.layout_large_native_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
