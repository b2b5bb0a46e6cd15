package me.ibrahimsn.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for SmoothBottomBar (no registry serves it): a row of the tabs of the menu named by
 * app:menu; a tapped tab becomes the active one and is reported by its index.
 */
public class SmoothBottomBar extends LinearLayout {
    private Function1 onItemSelected;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.parseColor("#37474F"));
        int menuRes = 0;
        // Only app:menu is read, matched by name in any namespace; the library's styling
        // attributes are ignored here.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes == 0) {
            return;
        }
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(menu.getItem(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(view -> select(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        showActive(0);
    }

    public void setOnItemSelected(Function1 listener) {
        this.onItemSelected = listener;
    }

    private void select(int index) {
        showActive(index);
        if (onItemSelected != null) {
            onItemSelected.invoke(index);
        }
    }

    private void showActive(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == index);
            tab.setTextColor(i == index ? Color.WHITE : Color.parseColor("#90A4AE"));
        }
    }
}
