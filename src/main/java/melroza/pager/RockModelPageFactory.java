/*
 * Supplies page 0 of a rock's details pager: the factory holds one RockAtlas, and each call makes
 * a fresh RockModelFragment with that rock as its argument.
 */
package melroza.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;

import app.ui.atlas.details.pager.RockModelFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for pager page 0. Each call builds a new RockModelFragment for this one rock.
 */
public final class RockModelPageFactory extends Lambda implements Function0 {

    public final RockAtlas atlas;

    @Override
    public Object invoke() {
        RockAtlas rockAtlas = this.atlas;
        // Fails at once on a null atlas, before any fragment is made.
        Intrinsics.checkNotNullParameter(rockAtlas, "rockAtlas");
        Fragment fragment = new RockModelFragment();
        Bundle arguments = new Bundle();
        // The rock is passed as a Parcelable argument under this key, which the fragment must read
        // back. Fragment arguments survive recreation.
        arguments.putParcelable("com.jalvazo.a159_rockidentifier.ui.atlas.details.pager.EXTRA_ROCK_ATLAS",
                           rockAtlas);
        fragment.setArguments(arguments);
        return fragment;
    }

    public RockModelPageFactory(RockAtlas rockAtlas) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        // Kept for the factory's lifetime; every call puts this same rock into the new page's
        // arguments.
        this.atlas = rockAtlas;
    }
}
