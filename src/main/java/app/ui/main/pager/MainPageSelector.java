/*
 * Kotlin Function1 taking a page index; the boxed invoke unwraps any Number with intValue and
 * delegates to the int overload, which moves the activity's ViewPager2.
 */
package app.ui.main.pager;

import com.jalvazo.a159_rockidentifier.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Moves the main ViewPager2 to the given page without a smooth scroll.
 */
public final class MainPageSelector extends Lambda implements Function1 {
    public final MainActivity activity;

    public final Unit invoke(int pageIndex) {
        // false jumps straight to the page without animating past the pages in between.
        activity.getBinding().viewPager.setCurrentItem(pageIndex, false);
        return Unit.INSTANCE;
    }

    public MainPageSelector(MainActivity main) {
        super(1);
        this.activity = main;
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((Number) value).intValue());
    }
}
