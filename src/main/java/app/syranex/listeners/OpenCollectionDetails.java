package app.syranex.listeners;

import android.content.Intent;

import com.jalvazo.a159_rockidentifier.data.model.Rock;
import com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.CollectionDetailsActivity;
import com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity;

import m.m_2;
import m.s.c.k_2;

/**
 * Deferred action that opens the detail screen for one rock; the dialog helper runs it, not the
 * click itself.
 */
public final class OpenCollectionDetails extends k_2 implements m.s.b.a {
    public final Rock rock;

    public final SyraNexActivity activity;

    public OpenCollectionDetails(SyraNexActivity syraNexActivity, Rock rock) {
        super(0);
        this.activity = syraNexActivity;
        this.rock = rock;
    }

    @Override
    public Object c() {
        Intent intent = new Intent(activity, CollectionDetailsActivity.class);
        // The key must match the one the detail screen reads, and Rock must be Parcelable or
        // Serializable for putExtra.
        intent.putExtra("com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.EXTRA_ROCK", rock);
        activity.startActivity(intent);
        return m_2.a;
    }
}
