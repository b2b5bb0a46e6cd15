/*
 * Supplies page 1 of the main pager: a shared zero-argument function whose every call returns a
 * new CollectionsFragment, so no fragment is reused.
 */
package app.ui.main.pager;

import androidx.fragment.app.Fragment;

import app.ui.collections.CollectionsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the fragment of page 1.
public final class CollectionsTabFactory extends Lambda implements Function0 {
    /**
     * Single reused factory; it holds no state, and each call creates a fresh fragment.
     */
    public static final CollectionsTabFactory INSTANCE = new CollectionsTabFactory();

    public CollectionsTabFactory() {
        // The 0 passed up is the function's arity, matching invoke's empty parameter list.
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return new CollectionsFragment();
    }
}
