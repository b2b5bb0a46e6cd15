/*
 * A coroutine block that applies each received rock atlas to the details screen. It sets the title
 * to the minerals name, gives the activity's pager adapter two page factories built from the item,
 * then asks the pager to redraw. As in LoadingVisibilityCollector, each value gets a fresh
 * instance through create or invoke, and invokeSuspend does the work without suspending. Each
 * value replaces the whole page map of the adapter read from the activity.
 */
package melroza;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;
import com.jalvazo.a159_rockidentifier.databinding.ActivityRockDetailsBinding;
import com.jalvazo.a159_rockidentifier.ui.atlas.details.RockDetailsActivity;

import melroza.pager.RockModelPageFactory;
import melroza.pager.RockPagerAdapter;
import melroza.pager.RockDescriptionPageFactory;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.jalvazo.a159_rockidentifier.ui.atlas.details.RockDetailsActivity$bindViewModel$1$1",
        f = "RockDetailsActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RockDetailsBindingCollector extends SuspendLambda implements Function2<RockAtlas, Continuation<? super Unit>, Object> {

    // Holds the value as a plain Object, as create receives it. invokeSuspend casts it to
    // RockAtlas, so any other type fails there.
    public Object rockAtlas;

    public final ActivityRockDetailsBinding binding;

    public final RockDetailsActivity activity;

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        RockAtlas rockAtlas = (RockAtlas) this.rockAtlas;
        // A null atlas throws a NullPointerException here, before the null check below is reached.
        this.binding.tvTitle.setText(rockAtlas.getMineralsName());
        RockPagerAdapter pagerAdapter = (RockPagerAdapter) this.activity.pagerAdapterLazy.getValue();
        Intrinsics.checkNotNullParameter(rockAtlas, "rockAtlas");
        // Keys 0 and 1 become pager positions, so getItemCount reports 2: position 0 builds the
        // model page and position 1 the description page.
        pagerAdapter.fragments =
                MapsKt.mapOf(
                        new Pair[]{new Pair<>(0, new RockModelPageFactory(rockAtlas)),
                                new Pair<>(1, new RockDescriptionPageFactory(rockAtlas))});
        // Without this call the pager keeps its old item count and fragments after the map is
        // swapped.
        pagerAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RockDetailsBindingCollector rockDetailsBindingCollector =
                new RockDetailsBindingCollector(this.binding,
                                                this.activity,
                                                (Continuation) completion);
        // Stored without a check; the cast happens in invokeSuspend.
        rockDetailsBindingCollector.rockAtlas = value;
        return (Continuation) rockDetailsBindingCollector;
    }

    @Override
    public final @Nullable Object invoke(@Nullable RockAtlas rockAtlas, @Nullable Continuation<? super Unit> continuation) {
        RockDetailsBindingCollector rockDetailsBindingCollector =
                new RockDetailsBindingCollector(this.binding,
                                                this.activity,
                                                (Continuation) continuation);
        rockDetailsBindingCollector.rockAtlas = rockAtlas;
        // Unit is passed as the result, so throwOnFailure lets it through and the body runs
        // directly on the caller's thread.
        rockDetailsBindingCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public RockDetailsBindingCollector(ActivityRockDetailsBinding activityRockDetailsBinding,
            RockDetailsActivity rockDetailsActivity, Continuation<? super RockDetailsBindingCollector> continuation) {
        super(2, (Continuation) continuation);
        this.binding = activityRockDetailsBinding;
        this.activity = rockDetailsActivity;
    }
}
