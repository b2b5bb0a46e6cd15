/*
 * When invoked, builds an intent for CollectionDetailsActivity carrying the captured rock and
 * starts it from the captured SyraNexActivity, returning Unit.
 */
package app.syranex.listeners;

import android.content.Intent;

import com.jalvazo.a159_rockidentifier.data.model.Rock;
import com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.CollectionDetailsActivity;
import com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred action that opens the detail screen for one rock; the ads manager runs it, not the
 * click itself.
 */
public final class OpenCollectionDetails extends Lambda implements Function0 {
    /**
     * Captured when the click happens; the action may run later, but it still opens this rock.
     */
    public final Rock rock;

    public final SyraNexActivity activity;

    public OpenCollectionDetails(SyraNexActivity syraNexActivity, Rock rock) {
        super(0);
        this.activity = syraNexActivity;
        this.rock = rock;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(activity, CollectionDetailsActivity.class);
        // The detail screen has to read the rock back under this exact key string, or it will not
        // find it.
        intent.putExtra("com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.EXTRA_ROCK", rock);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
