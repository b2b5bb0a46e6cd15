/*
 * Shows the rocks from a detection result passed in the intent. onCreate emits the result's rock
 * list to the view model, requests an in-app review flow and sets up a vertical list, whose
 * adapter comes from a lazy factory. It then collects the view model's detected rocks, state and
 * loading flows in the lifecycle scope to update the list, run NoStoneToast and toggle progress.
 * Without a result the activity finishes, but the rest of onCreate still runs. On each start the
 * shared ads manager shows a banner.
 */
package com.jalvazo.a159_rockidentifier.ui.home.syraNex;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvazo.a159_rockidentifier.data.model.Rock;
import com.jalvazo.a159_rockidentifier.data.model.response.GemResponseData;
import com.jalvazo.a159_rockidentifier.databinding.ActivitySyraNexBinding;
import com.picturerock.rockidentifier.crystals.R;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import app.transport.manager.AdsManager;
import app.image.request.ImageRequestManager;
import app.ui.base.BaseActivity;
import com.rockid.app.review.ReviewFlowListener;
import ui.collections.list.RockAdapter;
import app.syranex.listeners.CloseButtonListener;
import app.syranex.listeners.SyraNexViewModel;
import app.syranex.listeners.NoStoneToast;
import app.syranex.listeners.ProgressVisibilityUpdater;
import app.syranex.listeners.RockItemClickHandler;
import app.syranex.listeners.RocksListUpdater;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SyraNexActivity extends BaseActivity {
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * SYNCHRONIZED lazy: the Koin resolver runs once, on the first getViewModel, and that model is
     * reused after that.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, null, null));
    /**
     * BIND binds ActivitySyraNexBinding to the view the base class set from the layout id given in
     * the constructor, rather than inflating its own.
     */
    public final ViewBindingProperty bindingDelegate = ReflectionActivityViewBindings.inflateViewBindingActivity(this, ActivitySyraNexBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final Lazy adapterLazy;

    // Property reference handed to the binding delegate.
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SyraNexActivity.class, "binding",
                "getBinding()Lcom/jalvazo/a159_rockidentifier/databinding/ActivitySyraNexBinding;", 0);
        properties[0] = bindingProperty;
        // getBinding reads index 0 of this array.
        delegatedProperties = properties;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        GemResponseData result = (GemResponseData) getIntent()
                .getParcelableExtra("com.jalvazo.a159_rockidentifier.ui.home.syraNex.EXTRA_ROCK_RESULT");
        if (result != null) {
            SyraNexViewModel viewModel = getViewModel();
            List<Rock> rocks = result.getRocks();
            // tryEmit is the non-suspending emit, so the list can be published from onCreate.
            viewModel.getItems().tryEmit(rocks);
        } else {
            // finish() doesn't stop onCreate, so the review request, list and collectors below are
            // still set up.
            finish();
        }
        // Requests the in-app review flow. Without the Play Store app the request fails at once,
        // and the listener below is attached to the task in both cases.
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        Task reviewTask = reviewManager.requestReviewFlow();
        ReviewFlowListener reviewListener = new ReviewFlowListener(reviewManager, this, null);
        // The listener runs once the task completes, whether it succeeded or failed, and holds
        // both the manager and this activity.
        reviewTask.addOnCompleteListener(reviewListener);
        ActivitySyraNexBinding binding = getBinding();
        binding.btnBack.setOnClickListener(new CloseButtonListener(this));
        RecyclerView rvRockDetect = binding.rvRockDetect;
        // A fixed size lets RecyclerView skip a full layout pass when items change, since adapter
        // changes don't alter the list's own size.
        rvRockDetect.setHasFixedSize(true);
        // Vertical with reverseLayout false, so the first rock is drawn at the top.
        rvRockDetect.setLayoutManager(new LinearLayoutManager(rvRockDetect.getContext(), RecyclerView.VERTICAL, false));
        // This first getValue of the lazy runs the adapter factory.
        rvRockDetect.setAdapter((RockAdapter) adapterLazy.getValue());
        StateFlow<List<Rock>> detectedRocks = getViewModel().getDetectedRocks();
        RocksListUpdater updateList = new RocksListUpdater(this, null);
        // A StateFlow gives a new collector its current list first, then each later list that
        // differs from the last. Each of those lists goes to RocksListUpdater.
        FlowKt.launchIn(FlowKt.onEach(detectedRocks, updateList), LifecycleOwnerKt.getLifecycleScope(this));
        SharedFlow<Unit> state = getViewModel().getState();
        NoStoneToast showToast = new NoStoneToast(this, null);
        // A SharedFlow gives this collector only values emitted or replayed after collection
        // starts. Each Unit then goes to NoStoneToast.
        FlowKt.launchIn(FlowKt.onEach(state, showToast), LifecycleOwnerKt.getLifecycleScope(this));
        Flow<Boolean> loading = getViewModel().loadingFlow;
        ProgressVisibilityUpdater toggleProgress = new ProgressVisibilityUpdater(binding, null);
        // All three collectors start at their launchIn and are cancelled together when the
        // lifecycle scope ends.
        FlowKt.launchIn(FlowKt.onEach(loading, toggleProgress), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The ads manager is shared with other screens through the static instance and created
        // here only if no screen has created it yet.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager adsManager = AdsManager.instance;
        // Throws NullPointerException if the instance were null; the check above sets it first.
        Intrinsics.checkNotNull(adsManager);
        FrameLayout bannerView = getBinding().bannerView;
        // Repeats on every start, so the banner is requested again each time the screen returns to
        // view.
        adsManager.showBanner(this, bannerView);
    }

    public SyraNexActivity() {
        super(R.layout.activity_detect_results);
        // Builds the results adapter with the Glide requests of this activity.
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                SyraNexActivity activity = SyraNexActivity.this;
                // The cast holds only if Glide's request manager here is an ImageRequestManager;
                // otherwise it throws ClassCastException.
                ImageRequestManager glideRequests = (ImageRequestManager) Glide.with(activity);
                // The click handler keeps a reference to this activity and is passed to the
                // adapter along with the Glide requests.
                RockItemClickHandler clickHandler = new RockItemClickHandler(activity);
                return new RockAdapter(activity, glideRequests, clickHandler);
            }

            public AdapterFactory() {
                super(0);
            }
        }
        // NONE has no locking, which is enough while the adapter is read only on the main thread
        // in onCreate.
        adapterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterFactory());
    }

    @Override
    public SyraNexViewModel getViewModel() {
        // The cast matches the class the resolver asks Koin for.
        return (SyraNexViewModel) viewModelLazy.getValue();
    }

    public ActivitySyraNexBinding getBinding() {
        return (ActivitySyraNexBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }
}
