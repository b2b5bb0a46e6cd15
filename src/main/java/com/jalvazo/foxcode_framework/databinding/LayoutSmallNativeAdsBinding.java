/*
 * Wraps the small native ad layout R.layout.layout_small_native_ads, whose root is a Google Mobile
 * Ads NativeAdView. inflate builds the layout, adds it to a parent if asked, and calls bind. bind
 * looks up the same seven asset IDs as the large ad binding, in the same order, and throws at the
 * first missing one.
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

public final class LayoutSmallNativeAdsBinding implements ViewBinding {
    public final NativeAdView rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public LayoutSmallNativeAdsBinding(NativeAdView rootView, TextView adAdvertiser, 
            ImageView adAppIcon, TextView adBody, TextView adCallToAction, TextView adHeadline, 
            MediaView adMedia, RatingBar adStars) {
        this.rootView = rootView;
    }

    /**
     * Each findViewById call searches root and its descendants. id is reassigned before every
     * lookup, so if ad_body is absent, the exception names R.id.ad_body and the remaining four IDs
     * are never checked.
     */
    public static LayoutSmallNativeAdsBinding bind(View root) {
        int id = R.id.ad_advertiser;
        TextView adAdvertiser = (TextView) root.findViewById(id);
        if (adAdvertiser != null) {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = (ImageView) root.findViewById(id);
            if (adAppIcon != null) {
                id = R.id.ad_body;
                TextView adBody = (TextView) root.findViewById(id);
                if (adBody != null) {
                    id = R.id.ad_call_to_action;
                    TextView adCallToAction = (TextView) root.findViewById(id);
                    if (adCallToAction != null) {
                        id = R.id.ad_headline;
                        TextView adHeadline = (TextView) root.findViewById(id);
                        if (adHeadline != null) {
                            id = R.id.ad_media;
                            MediaView adMedia = (MediaView) root.findViewById(id);
                            if (adMedia != null) {
                                id = R.id.ad_stars;
                                RatingBar adStars = (RatingBar) root.findViewById(id);
                                if (adStars != null) {
                                    // Constructed only after all seven assets were found. The
                                    // NativeAdView cast throws ClassCastException for any other
                                    // root type.
                                    return new LayoutSmallNativeAdsBinding((NativeAdView) root, adAdvertiser, 
                                            adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adStars);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the int ID to its package:type/name form for a readable message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static LayoutSmallNativeAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSmallNativeAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, 
    boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout params. A true
        // attachToParent requires a non-null parent, and the root stays attached even if bind then
        // throws.
        View root = inflater.inflate(R.layout.layout_small_native_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
