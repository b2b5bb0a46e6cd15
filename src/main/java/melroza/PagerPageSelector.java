/*
 * Jumps the details screen's ViewPager to the page number it is called with.
 */
package melroza;

import com.jalvazo.a159_rockidentifier.ui.atlas.details.RockDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PagerPageSelector extends Lambda implements Function1 {

    public final RockDetailsActivity activity;

    @Override
    public Object invoke(Object value) {
        int page = ((Number) value).intValue();
        // Passing false skips the scroll animation. With the model and description pages keyed 0
        // and 1, a value of 1 shows the description page at once.
        activity.getBinding().viewPager.setCurrentItem(page, false);
        return Unit.INSTANCE;
    }

    public PagerPageSelector(RockDetailsActivity rockDetailsActivity) {
        super(1);
        this.activity = rockDetailsActivity;
    }
}
