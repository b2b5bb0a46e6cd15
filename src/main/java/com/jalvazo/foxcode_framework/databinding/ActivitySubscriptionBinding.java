/*
 * Wraps the views of the subscription screen layout so callers reach them through typed fields
 * instead of repeated lookups. Both inflate overloads build R.layout.activity_subscription and
 * pass the root to bind. bind finds each required child by ID, fails on the first one that is
 * absent, and builds the object only when all ten are found. The root must be a ScrollView, and
 * getRoot returns it for setContentView or for adding to a parent.
 */
package com.jalvazo.foxcode_framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the object getRoot returns; it is typed ScrollView because
     * bind casts the root to that class.
     */
    public final ScrollView rootView;

    public final LinearLayout accessLayout;

    public final RecyclerView productsRecycler;

    public final TextView continueDescriptionText;

    public final TextView continueText;

    public final TextView privacyText;

    public final TextView termsOfUseText;

    public final Toolbar toolbar;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Receives the views in the same order bind passes them, so the argument lists of both must
     * change together. Views of one type, such as the five TextView parameters, would swap
     * silently if reordered.
     */
    public ActivitySubscriptionBinding(ScrollView rootView, LinearLayout linearLayoutPolicy,
            LinearLayout accessLayout, LinearLayout itemSubsLayout, RecyclerView productsRecycler,
            Toolbar toolbar, TextView continueText, TextView continueDescriptionText,
            TextView privacyText, TextView termsOfUseText, TextView upgradeText) {
        this.rootView = rootView;
        this.accessLayout = accessLayout;
        this.productsRecycler = productsRecycler;
        this.toolbar = toolbar;
        this.continueText = continueText;
        this.continueDescriptionText = continueDescriptionText;
        this.privacyText = privacyText;
        this.termsOfUseText = termsOfUseText;
    }

    /**
     * Each findViewById searches rootView and all its descendants, so children may sit at any
     * depth. The first lookup that returns null skips the rest of the chain and falls through to
     * the throw.
     */
    public static ActivitySubscriptionBinding bind(View rootView) {
        // id is reassigned before every lookup, and its last value is what the error reports; if
        // llAccess is missing, the message names R.id.llAccess even though linearLayoutPolicy was
        // found.
        int id = R.id.linearLayoutPolicy;
        LinearLayout linearLayoutPolicy = 
                (LinearLayout) rootView.findViewById(id);
        if (linearLayoutPolicy != null) {
            id = R.id.llAccess;
            LinearLayout llAccess = (LinearLayout) rootView.findViewById(id);
            if (llAccess != null) {
                id = R.id.llItemSubs;
                LinearLayout llItemSubs = (LinearLayout) rootView.findViewById(id);
                if (llItemSubs != null) {
                    id = R.id.rvProductItems;
                    RecyclerView rvProductItems = (RecyclerView) rootView.findViewById(id);
                    if (rvProductItems != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) rootView.findViewById(id);
                        if (toolbar != null) {
                            id = R.id.tvContinue;
                            TextView tvContinue = (TextView) rootView.findViewById(id);
                            if (tvContinue != null) {
                                id = R.id.tvContinueDes;
                                TextView tvContinueDes = (TextView) rootView.findViewById(id);
                                if (tvContinueDes != null) {
                                    id = R.id.tvPrivacy;
                                    TextView tvPrivacy = (TextView) rootView.findViewById(id);
                                    if (tvPrivacy != null) {
                                        id = R.id.tvTermOfUse;
                                        TextView tvTermOfUse = (TextView) rootView.findViewById(id);
                                        if (tvTermOfUse != null) {
                                            id = R.id.tvUpgrade;
                                            TextView tvUpgrade = (TextView) rootView.findViewById(id);
                                            if (tvUpgrade != null) {
                                                // The ScrollView cast runs only after every lookup
                                                // succeeded and throws ClassCastException for any
                                                // other root type.
                                                return new ActivitySubscriptionBinding((ScrollView) rootView, 
                                                        linearLayoutPolicy, llAccess, llItemSubs, rvProductItems, 
                                                        toolbar, tvContinue, tvContinueDes, tvPrivacy, 
                                                        tvTermOfUse, tvUpgrade);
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
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // shows a readable view name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false lets parent supply layout params without adding the view.
     * If attachToParent is true, parent must not be null, or addView throws NullPointerException.
     */
    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, 
    boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view is attached, so if a required child is missing, the root stays
        // added to parent while the exception propagates.
        return bind(root);
    }
}
