package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the image slider library's view (no registry serves it): shows one page of its
 * adapter at a time; a tap moves on to the next page.
 */
public class SliderView extends FrameLayout {
    private SliderViewAdapter adapter;
    private int page;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> showPage(page + 1));
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        showPage(0);
    }

    void showPage(int index) {
        removeAllViews();
        int count = adapter.getCount();
        if (count == 0) {
            return;
        }
        page = index % count;
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, page);
        addView(holder.itemView);
    }
}
