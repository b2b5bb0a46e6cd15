/*
 * Binds the in-app purchase info row layout R.layout.item_iap_info. inflate creates the layout and
 * calls bind, which checks that iv_icon and tv_title exist before building the object around the
 * LinearLayout root.
 */
package com.jalvazo.foxcode_framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.picturerock.rockidentifier.crystals.R;

public final class ItemIapInfoBinding implements ViewBinding {
    public final LinearLayout rootView;

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public ItemIapInfoBinding(LinearLayout rootView, ImageView ivIcon, TextView tvTitle) {
        this.rootView = rootView;
    }

    /**
     * Checks iv_icon first, then tv_title. id holds whichever was checked last, so the exception
     * names the missing one; for example, it names tv_title when only the icon is found.
     */
    public static ItemIapInfoBinding bind(View rootView) {
        int id = R.id.iv_icon;
        ImageView ivIcon = (ImageView) rootView.findViewById(id);
        if (ivIcon != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle != null) {
                return new ItemIapInfoBinding((LinearLayout) rootView, ivIcon, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ItemIapInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemIapInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean 
    attachToParent) {
        // With attachToParent true, parent must not be null. Attaching happens before bind, so a
        // failed bind leaves the root in parent.
        View root = inflater.inflate(R.layout.item_iap_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
