/*
 * Supplies page 2 of the main pager: a stateless zero-argument function whose every call returns a
 * new AtlasFragment.
 */
package app.ui.main.pager;

import androidx.fragment.app.Fragment;

import app.atlas.AtlasFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the fragment of page 2.
public final class AtlasTabFactory extends Lambda implements Function0 {
    /**
     * One instance serves every call, since nothing is kept between invocations.
     */
    public static final AtlasTabFactory INSTANCE = new AtlasTabFactory();

    public AtlasTabFactory() {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return new AtlasFragment();
    }
}
