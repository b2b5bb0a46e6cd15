/*
 * Binds the activity_collection_details layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up sixteen child ids in a fixed order. bind either builds
 * the binding or throws on the first id it cannot find. The root must be a ConstraintLayout
 * because bind casts it. Ten references, counting the root, are kept as final fields set once in
 * the constructor.
 */
package com.jalvazo.a159_rockidentifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityCollectionDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final FrameLayout bannerView;

    public final ImageButton btnBack;

    public final ImageButton btnFavorite;

    public final CardView btnOpenWiki;

    public final CardView btnRemoveCollection;

    public final SliderView imageSlider;

    public final TextView tvRemoveCollection;

    public final TextView tvRockName;

    public final TextView tvStoneDesc;

    /**
     * Receives seventeen views in the order bind passes them, but assigns only the ten that have
     * matching fields. Views such as clInfo, llButtons or tvStoneDetails are then reachable only
     * through rootView.
     */
    public ActivityCollectionDetailsBinding(ConstraintLayout rootView, FrameLayout bannerView, ImageButton btnBack, ImageButton btnFavorite, CardView btnOpenWiki, CardView btnRemoveCollection, ConstraintLayout clInfo, SliderView imageSlider, ImageView ivOpenWiki, ImageView ivRemoveCollection, LinearLayout llButtons, ScrollView scrollView, TextView tvOpenWiki, TextView tvRemoveCollection, TextView tvRockName, TextView tvStoneDesc, TextView tvStoneDetails) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.btnBack = btnBack;
        this.btnFavorite = btnFavorite;
        this.btnOpenWiki = btnOpenWiki;
        this.btnRemoveCollection = btnRemoveCollection;
        this.imageSlider = imageSlider;
        this.tvRemoveCollection = tvRemoveCollection;
        this.tvRockName = tvRockName;
        this.tvStoneDesc = tvStoneDesc;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
     * layout params and is attached nowhere.
     */
    public static ActivityCollectionDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCollectionDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root itself; parent is still used to
        // build the root's layout params, and attaching happens explicitly below.
        View root = inflater.inflate(R.layout.activity_collection_details, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout missing a view fails the same way whichever
        // one is used.
        return bind(root);
    }

    /**
     * Needs a non-null rootView, since findViewById is called on it directly. findViewById
     * searches the whole subtree, so the views may sit at any depth. Each result is cast to its
     * declared type on assignment, so a view whose class differs in the layout throws
     * ClassCastException.
     */
    public static ActivityCollectionDetailsBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bannerView;
            FrameLayout bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageButton btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnFavorite;
            ImageButton btnFavorite = rootView.findViewById(id);
            if (btnFavorite == null) {
                break missingId;
            }

            id = R.id.btnOpenWiki;
            CardView btnOpenWiki = rootView.findViewById(id);
            if (btnOpenWiki == null) {
                break missingId;
            }

            id = R.id.btnRemoveCollection;
            CardView btnRemoveCollection = rootView.findViewById(id);
            if (btnRemoveCollection == null) {
                break missingId;
            }

            // clInfo is checked like the others even though no field exposes it, so removing it
            // from the layout makes bind throw.
            id = R.id.clInfo;
            ConstraintLayout clInfo = rootView.findViewById(id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.imageSlider;
            SliderView imageSlider = rootView.findViewById(id);
            if (imageSlider == null) {
                break missingId;
            }

            id = R.id.ivOpenWiki;
            ImageView ivOpenWiki = rootView.findViewById(id);
            if (ivOpenWiki == null) {
                break missingId;
            }

            id = R.id.ivRemoveCollection;
            ImageView ivRemoveCollection = rootView.findViewById(id);
            if (ivRemoveCollection == null) {
                break missingId;
            }

            id = R.id.llButtons;
            LinearLayout llButtons = rootView.findViewById(id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvOpenWiki;
            TextView tvOpenWiki = rootView.findViewById(id);
            if (tvOpenWiki == null) {
                break missingId;
            }

            id = R.id.tvRemoveCollection;
            TextView tvRemoveCollection = rootView.findViewById(id);
            if (tvRemoveCollection == null) {
                break missingId;
            }

            id = R.id.tvRockName;
            TextView tvRockName = rootView.findViewById(id);
            if (tvRockName == null) {
                break missingId;
            }

            id = R.id.tvStoneDesc;
            TextView tvStoneDesc = rootView.findViewById(id);
            if (tvStoneDesc == null) {
                break missingId;
            }

            id = R.id.tvStoneDetails;
            TextView tvStoneDetails = rootView.findViewById(id);
            if (tvStoneDetails == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new ActivityCollectionDetailsBinding((ConstraintLayout) rootView, bannerView,
                    btnBack, btnFavorite, btnOpenWiki, btnRemoveCollection, clInfo, imageSlider,
                    ivOpenWiki, ivRemoveCollection, llButtons, scrollView, tvOpenWiki,
                    tvRemoveCollection, tvRockName, tvStoneDesc, tvStoneDetails);
        }
        // id still holds the last value assigned before the break. For example, if btnFavorite is
        // absent, id is R.id.btnFavorite and the ids after it are never tried. getResourceName
        // turns it into the full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Naming the view makes a layout edit that drops or renames one of these ids fail here, on
        // the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
