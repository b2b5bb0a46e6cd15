/*
 * Holds typed references to the views of the ad dialog layout R.layout.dialog_fox_ads, whose root
 * is a LinearLayout. Callers get an instance from inflate, which inflates the layout, adds it to a
 * parent if asked, and then calls bind. bind looks up eleven children by ID in a fixed order and
 * stops at the first missing one, throwing with that ID's resource name. Only when all are found
 * does it construct the binding, which exposes the banner, close button, two images, rating bar
 * and two text views as fields.
 */
package com.jalvazo.foxcode_framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;
import com.youth.banner.Banner;

public final class DialogFoxAdsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView appLogoImage;

    public final AppCompatImageView blurImage;

    public final ImageButton closeButton;

    public final TextView appDescriptionText;

    public final AppCompatRatingBar ratingBar;

    public final TextView appTitleText;

    public final Banner banner;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order matches the argument order of the call in bind, so both must change
     * together. Reordering one side would silently swap views of the same type, such as the four
     * TextView arguments.
     */
    public DialogFoxAdsBinding(LinearLayout rootView, Banner banner, ImageButton closeButton,
            CardView cardViewImage, ConstraintLayout cslApp, AppCompatImageView blurImage,
            ImageView appLogoImage, AppCompatRatingBar ratingBar, LinearLayout rowRating, 
            TextView rootView2, TextView appDescriptionText, TextView tvInstall, TextView appTitleText) {
        this.rootView = rootView;
        this.banner = banner;
        this.closeButton = closeButton;
        this.blurImage = blurImage;
        this.appLogoImage = appLogoImage;
        this.ratingBar = ratingBar;
        this.appDescriptionText = appDescriptionText;
        this.appTitleText = appTitleText;
    }

    /**
     * Every lookup uses findViewById on rootView, which searches the whole subtree. A null result
     * skips the remaining lookups and falls through to the throw, with id still set to the missing
     * view's ID.
     */
    public static DialogFoxAdsBinding bind(View rootView) {
        int id = R.id.banner;
        Banner banner = (Banner) rootView.findViewById(id);
        if (banner != null) {
            id = R.id.btn_close;
            ImageButton btnClose = (ImageButton) rootView.findViewById(id);
            if (btnClose != null) {
                id = R.id.cardViewImage;
                CardView cardViewImage = (CardView) rootView.findViewById(id);
                if (cardViewImage != null) {
                    id = R.id.cslApp;
                    ConstraintLayout cslApp = (ConstraintLayout) rootView.findViewById(id);
                    if (cslApp != null) {
                        id = R.id.imgBlur;
                        AppCompatImageView imgBlur = (AppCompatImageView) rootView.findViewById(id);
                        if (imgBlur != null) {
                            id = R.id.imgLogoApp;
                            ImageView imgLogoApp = (ImageView) rootView.findViewById(id);
                            if (imgLogoApp != null) {
                                id = R.id.ratingBar;
                                AppCompatRatingBar ratingBar = 
                                        (AppCompatRatingBar) rootView.findViewById(id);
                                if (ratingBar != null) {
                                    LinearLayout rowRating = (LinearLayout) rootView;
                                    // From here on id tracks the text views. If tv_ad is absent,
                                    // the message reports R.id.tv_ad, and the later three are
                                    // never looked up.
                                    id = R.id.tv_ad;
                                    TextView tvAd = (TextView) rootView.findViewById(id);
                                    if (tvAd != null) {
                                        id = R.id.tvDescriptionApp;
                                        TextView tvDescriptionApp = 
                                                (TextView) rootView.findViewById(id);
                                        if (tvDescriptionApp != null) {
                                            id = R.id.tvInstall;
                                            TextView tvInstall = (TextView) rootView.findViewById(id);
                                            if (tvInstall != null) {
                                                id = R.id.tvTitleApp;
                                                TextView tvTitleApp = (TextView) rootView.findViewById(id);
                                                if (tvTitleApp != null) {
                                                    // The LinearLayout cast happens only after all
                                                    // eleven lookups succeed and throws
                                                    // ClassCastException for any other root type.
                                                    return new DialogFoxAdsBinding((LinearLayout) rootView, banner, 
                                                            btnClose, cardViewImage, cslApp, imgBlur, imgLogoApp, 
                                                            ratingBar, rowRating, tvAd, tvDescriptionApp, tvInstall, 
                                                            tvTitleApp);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int ID into a
        // readable package:type/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogFoxAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFoxAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, 
    boolean attachToParent) {
        // Inflating with attachToRoot false applies parent's layout params without attaching.
        // addView then attaches explicitly, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_fox_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
