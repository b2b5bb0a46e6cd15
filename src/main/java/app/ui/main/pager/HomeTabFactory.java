/*
 * Supplies a new HomeFragment on every invoke; MainPagerAdapter keys its shared INSTANCE to
 * position 0, so each rebuild of that page gets a fresh fragment.
 */
package app.ui.main.pager;

import androidx.fragment.app.Fragment;

import app.home.picker.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the fragment of page 0.
public final class HomeTabFactory extends Lambda implements Function0 {
    public static final HomeTabFactory INSTANCE = new HomeTabFactory();

    public HomeTabFactory() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return new HomeFragment();
    }
}
