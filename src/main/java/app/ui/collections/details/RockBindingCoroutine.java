/*
 * Fills the details screen's views from one Rock. As in the other handlers here, create stores the
 * rock in a fresh instance and invoke runs its invokeSuspend at once. Each call sets the name,
 * description, favorite icon, collection label and wiki button, so the screen always shows the
 * last rock passed in.
 */
package app.ui.collections.details;

import com.jalvazo.a159_rockidentifier.data.model.Rock;
import com.jalvazo.a159_rockidentifier.databinding.ActivityCollectionDetailsBinding;
import com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.CollectionDetailsActivity;
import com.picturerock.rockidentifier.crystals.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.CollectionDetailsActivity$bindViewModel$1$1", f = "CollectionDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class RockBindingCoroutine extends SuspendLambda implements Function2<Rock, Continuation<? super Unit>, Object> {
    // Holds the Rock passed to create; cast back in invokeSuspend.
    public Object argument;
    // Views that invokeSuspend writes to.
    public final ActivityCollectionDetailsBinding binding;
    public final CollectionDetailsActivity activity;

    public RockBindingCoroutine(ActivityCollectionDetailsBinding activityCollectionDetailsBinding, CollectionDetailsActivity collectionDetailsActivity, Continuation<? super RockBindingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.binding = activityCollectionDetailsBinding;
        this.activity = collectionDetailsActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        RockBindingCoroutine rockBindingCoroutine = new RockBindingCoroutine(this.binding, this.activity, (Continuation) continuation);
        rockBindingCoroutine.argument = value;
        return (Continuation<Unit>) (Continuation) rockBindingCoroutine;
    }

    @Override
    public final Object invoke(Rock rock, Continuation<? super Unit> continuation) {
        return ((RockBindingCoroutine) (Continuation) create(rock, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Rock rock = (Rock) this.argument;
        this.binding.tvRockName.setText(rock.getName());
        this.binding.tvStoneDesc.setText(rock.getFullDesc());
        // Favorite state drives two views: for a favorite rock the icon is ic_like and the label
        // reads remove_from_collection; otherwise the icon is ic_unlike and the label reads
        // add_to_collection.
        this.binding.btnFavorite.setImageResource(rock.isFavorite() ? R.drawable.ic_like : R.drawable.ic_unlike);
        this.binding.tvRemoveCollection.setText(rock.isFavorite() ? this.activity.getResources().getString(R.string.remove_from_collection) : this.activity.getResources().getString(R.string.add_to_collection));
        // A new listener replaces the previous one on each call, so the wiki button opens the link
        // of the rock shown now, not of an earlier one.
        this.binding.btnOpenWiki.setOnClickListener(new WebLinkClickListener(this.activity, rock));
        return Unit.INSTANCE;
    }
}
