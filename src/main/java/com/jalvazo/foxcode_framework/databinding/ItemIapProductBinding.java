/*
 * Wraps the product row layout R.layout.item_iap_product so code filling a purchase item reaches
 * its views through typed fields. inflate builds the layout, adds it to a parent if asked, and
 * passes the root to bind. bind requires eleven children, looked up in a fixed order by ID, and
 * throws at the first one missing, naming its resource. Field names differ from the view IDs, so
 * the mapping is fixed by the constructor's parameter order. The root must be a ConstraintLayout.
 */
package com.jalvazo.foxcode_framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;

public final class ItemIapProductBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView badgeImage;

    public final LinearLayout freeTrialLayout;

    /**
     * Holds the view with ID cslProductContent.
     */
    public final ConstraintLayout productContentLayout;

    /**
     * Holds the view with ID rlProduct. It is one of two RelativeLayout children, and only its
     * position in the constructor arguments separates it from llProductInfo.
     */
    public final RelativeLayout productRowLayout;

    public final TextView freeTrialText;

    public final TextView freeTrialTitleText;

    public final TextView productDescriptionText;

    public final TextView productNameText;

    public final TextView productPriceText;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Arguments arrive in bind's call order. Because several parameters share a type, such as two
     * RelativeLayouts and five TextViews, reordering either side without the other binds fields to
     * the wrong views without any error.
     */
    public ItemIapProductBinding(ConstraintLayout rootView, ConstraintLayout cslProductContent,
            ImageView badgeImage, LinearLayout freeTrialLayout, LinearLayout llProductDesc, 
            RelativeLayout rlProductInfo, RelativeLayout productRowLayout, TextView freeTrialText, 
            TextView freeTrialTitleText, TextView productDescriptionText, TextView productNameText, 
            TextView productPriceText) {
        this.rootView = rootView;
        this.productContentLayout = cslProductContent;
        this.badgeImage = badgeImage;
        this.freeTrialLayout = freeTrialLayout;
        this.productRowLayout = productRowLayout;
        this.freeTrialText = freeTrialText;
        this.freeTrialTitleText = freeTrialTitleText;
        this.productDescriptionText = productDescriptionText;
        this.productNameText = productNameText;
        this.productPriceText = productPriceText;
    }

    /**
     * findViewById searches rootView and its descendants. Each lookup runs only if the previous
     * one found its view, and id keeps the ID of the last lookup for the error message.
     */
    public static ItemIapProductBinding bind(View rootView) {
        int id = R.id.cslProductContent;
        ConstraintLayout cslProductContent = (ConstraintLayout) rootView.findViewById(id);
        if (cslProductContent != null) {
            id = R.id.ivBadge;
            ImageView ivBadge = (ImageView) rootView.findViewById(id);
            if (ivBadge != null) {
                id = R.id.llFreeTrial;
                LinearLayout llFreeTrial = (LinearLayout) rootView.findViewById(id);
                if (llFreeTrial != null) {
                    id = R.id.llProductDesc;
                    LinearLayout llProductDesc = (LinearLayout) rootView.findViewById(id);
                    if (llProductDesc != null) {
                        // The cast must match the element type declared in the layout XML, or it
                        // throws ClassCastException instead of the NullPointerException used for
                        // missing views.
                        id = R.id.llProductInfo;
                        RelativeLayout llProductInfo = 
                                (RelativeLayout) rootView.findViewById(id);
                        if (llProductInfo != null) {
                            id = R.id.rlProduct;
                            RelativeLayout rlProduct = 
                                    (RelativeLayout) rootView.findViewById(id);
                            if (rlProduct != null) {
                                // Text view lookups start here. If tvFreeTrial is missing, the
                                // message names R.id.tvFreeTrial, and the four text views after it
                                // are not checked.
                                id = R.id.tvFreeTrial;
                                TextView tvFreeTrial = (TextView) rootView.findViewById(id);
                                if (tvFreeTrial != null) {
                                    id = R.id.tvFreeTrialTitle;
                                    TextView tvFreeTrialTitle = (TextView) rootView.findViewById(id);
                                    if (tvFreeTrialTitle != null) {
                                        id = R.id.tvProductDes;
                                        TextView tvProductDes = (TextView) rootView.findViewById(id);
                                        if (tvProductDes != null) {
                                            id = R.id.tvProductName;
                                            TextView tvProductName = (TextView) rootView.findViewById(id);
                                            if (tvProductName != null) {
                                                id = R.id.tvProductPrice;
                                                TextView tvProductPrice = (TextView) rootView.findViewById(id);
                                                if (tvProductPrice != null) {
                                                    // The ConstraintLayout cast of the root runs last,
                                                    // only after all eleven children were found.
                                                    return new ItemIapProductBinding((ConstraintLayout) rootView, 
                                                            cslProductContent, ivBadge, llFreeTrial, llProductDesc, 
                                                            llProductInfo, rlProduct, tvFreeTrial, tvFreeTrialTitle, 
                                                            tvProductDes, tvProductName, tvProductPrice);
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
        // getResourceName converts the int ID to package:type/name, so the message shows which
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ItemIapProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemIapProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean 
    attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout params. Adding the view is
        // done explicitly below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_iap_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
