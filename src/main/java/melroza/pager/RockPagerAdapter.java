/*
 * Builds ViewPager2 pages on demand from a map of page factories keyed by position; the map's size
 * is the page count.
 */
package melroza.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RockPagerAdapter extends FragmentStateAdapter {

    /**
     * Keys must run from 0 to size minus one; a gap leaves a position inside the count with no
     * factory.
     */
    public Map<Integer, ? extends Function0<? extends Fragment>> fragments;

    public RockPagerAdapter(@NotNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        // Starts with no pages, so the pager shows nothing until a map is assigned and the adapter
        // is notified.
        this.fragments = MapsKt.emptyMap();
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        Function0<? extends Fragment> factory = this.fragments.get(position);
        Fragment fragment;
        if (factory == null) {
            fragment = null;
        } else {
            fragment = factory.invoke();
        }

        // A missing key and a factory returning null both end in IndexOutOfBoundsException, for
        // example position 2 when the keys are 0 and 1.
        if (fragment == null) {
            throw new IndexOutOfBoundsException();
        } else {
            return fragment;
        }
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
