package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.adapter.BannerAdapter;

/**
 * Stand-in for the youth Banner library's view (no registry serves it): the pages of its adapter,
 * swiped through in a ViewPager2.
 */
public class Banner extends FrameLayout {
    private final ViewPager2 pager;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setAdapter(BannerAdapter adapter) {
        pager.setAdapter(adapter);
        return this;
    }
}
