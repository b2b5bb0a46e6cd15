/*
 * Shows one rock passed in the intent: onCreate gives it to the view model's rock state, then
 * collects the view model's rock, image and loading flows in the lifecycle scope to fill the
 * binding and the image slider. The view model and the slider adapter are lazy values, computed on
 * first use and reused after that. If the intent carries no rock the activity finishes, but the
 * rest of onCreate still runs. On every start the shared ads manager shows a banner in the
 * binding's banner view.
 */
package com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.jalvazo.a159_rockidentifier.data.model.Rock;
import com.jalvazo.a159_rockidentifier.databinding.ActivityCollectionDetailsBinding;
import com.picturerock.rockidentifier.crystals.R;
import app.transport.manager.AdsManager;
import app.image.request.ImageRequestManager;
import app.ui.base.BaseActivity;
import app.ui.collections.details.ClearClickListener;
import app.ui.collections.details.CollectionDetailsViewModel;
import app.ui.collections.details.FinishClickListener;
import app.ui.collections.details.ItemsCollectorCoroutine;
import app.ui.collections.details.ResetClickListener;
import app.ui.collections.details.RockBindingCoroutine;
import app.ui.collections.details.RockImagesFlow;
import app.ui.collections.details.VisibilityCoroutine;
import app.rockslider.adapter.RockSliderAdapter;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class CollectionDetailsActivity extends BaseActivity {
    /**
     * Index 0 holds the binding property reference, which getBinding hands to the delegate on
     * every read.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * SYNCHRONIZED lets only one thread run the resolver, and every later getViewModel returns
     * that same view model.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, null, null));
    /**
     * CreateMethod.BIND binds to the view already set from the layout id given to the super
     * constructor, instead of inflating a new one.
     */
    public final ViewBindingProperty bindingDelegate = ReflectionActivityViewBindings.inflateViewBindingActivity(this, ActivityCollectionDetailsBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final Lazy adapterLazy;

    // Property reference handed to the binding delegate.
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(CollectionDetailsActivity.class, "binding",
                "getBinding()Lcom/jalvazo/a159_rockidentifier/databinding/ActivityCollectionDetailsBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Rock rock = (Rock) getIntent()
                .getParcelableExtra("com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.EXTRA_ROCK");
        if (rock != null) {
            CollectionDetailsViewModel viewModel = getViewModel();
            // tryEmit is the non-suspending emit, so it can be called from onCreate outside any
            // coroutine.
            viewModel.getRockState().tryEmit(rock);
        } else {
            // finish() only marks the activity to close. onCreate carries on, so the listeners and
            // collectors below are still set up.
            finish();
        }
        ActivityCollectionDetailsBinding binding = getBinding();
        binding.btnBack.setOnClickListener(new FinishClickListener(this));
        binding.btnFavorite.setOnClickListener(new ResetClickListener(this));
        binding.btnRemoveCollection.setOnClickListener(new ClearClickListener(this));
        // This first getValue runs the adapter factory, so Glide.with(activity) is called only
        // after onCreate has begun.
        binding.imageSlider.setSliderAdapter((RockSliderAdapter) adapterLazy.getValue());
        StateFlow<Rock> rockFlow = getViewModel().getRock();
        // filterNotNull drops null rock values, so the binding coroutine only ever receives a
        // Rock.
        Flow rockUpdates = FlowKt.filterNotNull(rockFlow);
        RockBindingCoroutine bindRock = new RockBindingCoroutine(binding, this, null);
        Flow boundRock = FlowKt.onEach(rockUpdates, bindRock);
        // distinctUntilChanged drops a value from RockImagesFlow that equals the one before it, so
        // a repeated value reaches the items collector only once.
        Flow images = FlowKt.distinctUntilChanged(new RockImagesFlow(boundRock));
        ItemsCollectorCoroutine collectItems = new ItemsCollectorCoroutine(this, null);
        // Flows are cold, so none of the steps above run until launchIn starts collection here.
        // That collection is cancelled when the lifecycle scope ends.
        FlowKt.launchIn(FlowKt.onEach(images, collectItems), LifecycleOwnerKt.getLifecycleScope(this));
        // Launched with no action of its own, only so the favorite state flow stays collected for
        // the life of the scope.
        FlowKt.launchIn(getViewModel().getFavoriteState(), LifecycleOwnerKt.getLifecycleScope(this));
        Flow<Boolean> loading = getViewModel().loadingFlow;
        VisibilityCoroutine toggleLoading = new VisibilityCoroutine(binding, null);
        FlowKt.launchIn(FlowKt.onEach(loading, toggleLoading), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The ads manager is created on the first start of any screen that reaches this code
        // and is then shared through the static instance.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager adsManager = AdsManager.instance;
        Intrinsics.checkNotNull(adsManager);
        FrameLayout bannerView = getBinding().bannerView;
        // onStart runs each time the activity becomes visible, so the banner call repeats on every
        // return.
        adsManager.showBanner(this, bannerView);
    }

    public CollectionDetailsActivity() {
        super(R.layout.activity_collection_details);
        // Builds the slider adapter with the Glide requests of this activity.
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                CollectionDetailsActivity activity = CollectionDetailsActivity.this;
                // The cast holds only if Glide's request manager here is an ImageRequestManager;
                // otherwise it throws ClassCastException.
                ImageRequestManager glideRequests = (ImageRequestManager) Glide.with(activity);
                return new RockSliderAdapter(activity, glideRequests);
            }

            public AdapterFactory() {
                super(0);
            }
        }
        // NONE skips locking, which is enough while the adapter is read only on the main thread,
        // as in onCreate.
        adapterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterFactory());
    }

    @Override
    public CollectionDetailsViewModel getViewModel() {
        return (CollectionDetailsViewModel) viewModelLazy.getValue();
    }

    public ActivityCollectionDetailsBinding getBinding() {
        return (ActivityCollectionDetailsBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }
}
