/*
 * A deferred action that opens CollectionDetailsActivity for one rock. ItemClickReference passes
 * it to the ads manager as the callback to run.
 */
package app.ui.collections;

import android.content.Intent;

import com.jalvazo.a159_rockidentifier.data.model.Rock;
import com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.CollectionDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenDetailsAction extends Lambda<Unit> implements Function0<Unit> {
    public final CollectionsFragment fragment;
    public final Rock rock;

    public OpenDetailsAction(CollectionsFragment collectionsFragment, Rock rock) {
        super(0);
        this.fragment = collectionsFragment;
        this.rock = rock;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(this.fragment.getContext(), CollectionDetailsActivity.class);
        // The rock travels as an extra under this key, so the details screen must read it with the
        // same string.
        intent.putExtra("com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.EXTRA_ROCK", this.rock);
        // Started from the fragment, so the new activity opens on top of the host activity's task.
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
