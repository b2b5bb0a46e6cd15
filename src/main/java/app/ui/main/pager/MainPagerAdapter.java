/*
 * Feeds the main ViewPager2 three pages keyed 0 to 2, built by the Home, Collections and Atlas tab
 * factories. getItemCount is the map's size, and createFragment looks up the requested position
 * and invokes its factory for a new fragment.
 */
package app.ui.main.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pages of the main screen; each position maps to a factory that creates its fragment.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "fragmentActivity");
        Pair[] pages = new Pair[3];
        pages[0] = new Pair<>(0, HomeTabFactory.INSTANCE);
        pages[1] = new Pair<>(1, CollectionsTabFactory.INSTANCE);
        pages[2] = new Pair<>(2, AtlasTabFactory.INSTANCE);
        // Keys must be distinct: a repeated position would replace the earlier factory and lower
        // the item count.
        this.fragmentFactories = MapsKt.mapOf(pages);
    }

    /** Position to fragment factory. */
    public final Map<Integer, Function0<Fragment>> fragmentFactories;

    @Override
    public Fragment createFragment(int position) {
        Function0<Fragment> factory = this.fragmentFactories.get(position);
        Fragment result = null;
        if (factory != null) {
            result = factory.invoke();
        }
        // Thrown when no factory matches, e.g. position 3 with three entries.
        if (result == null) {
            throw new IndexOutOfBoundsException();
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return this.fragmentFactories.size();
    }
}
