package com.jalvazo.a159_rockidentifier.ui.home.syraNex;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvazo.a159_rockidentifier.data.model.Rock;
import com.jalvazo.a159_rockidentifier.data.model.response.GemResponseData;
import com.jalvazo.a159_rockidentifier.databinding.ActivitySyraNexBinding;
import com.rockid.ads.banner.BannerManager;
import com.rockid.app.GlideRequests;
import app.ui.base.BaseActivity;
import com.rockid.app.review.ReviewFlowListener;
import ui.collections.list.RockAdapter;
import app.syranex.listeners.CloseButtonListener;
import app.syranex.listeners.SyraNexViewModel;
import app.syranex.listeners.NoStoneToast;
import app.syranex.listeners.ProgressVisibilityUpdater;
import app.syranex.listeners.RockItemClickHandler;
import app.syranex.listeners.RocksListUpdater;
import com.shared.ext.Extensions;

import g.a.a.j_2;

import h.f.b.d.a.d.f_2;
import h.f.b.d.a.f.h_2;
import h.f.b.d.a.h.m_2;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;

import n.a.b2.e0;
import n.a.b2.n0;
import n.a.b2.v;

/**
 * Lists the rocks from a detection result passed in the intent, starts an in-app review request,
 * and shows a banner ad.
 */
public final class SyraNexActivity extends BaseActivity {
    public static final KProperty<Object>[] delegatedProperties;
    public final Lazy viewModelLazy = Extensions.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, null, null));
    public final j_2 bindingDelegate = g.a.a.g_2.a(this, ActivitySyraNexBinding.class, g.a.a.c.BIND);
    public final Lazy adapterLazy;

    // Property reference handed to the binding delegate.
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SyraNexActivity.class, "binding",
                "getBinding()Lcom/jalvazo/a159_rockidentifier/databinding/ActivitySyraNexBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        GemResponseData result = (GemResponseData) getIntent()
                .getParcelableExtra("com.jalvazo.a159_rockidentifier.ui.home.syraNex.EXTRA_ROCK_RESULT");
        // A missing result finishes the activity, but setup continues below, so the review request
        // and list wiring still run.
        if (result != null) {
            SyraNexViewModel viewModel = getViewModel();
            List<Rock> rocks = result.getRocks();
            viewModel.items.j(rocks);
        } else {
            finish();
        }
        // Requests the in-app review flow.
        h.f.b.c.a.E(getPackageManager(),
                new ComponentName(getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                1);
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when no application context is available.
        Context context = applicationContext == null ? this : applicationContext;
        h.f.b.d.a.f.c reviewManager = new h.f.b.d.a.f.c(new h_2(context));
        h_2 reviewService = reviewManager.a;
        f_2 logger = h_2.c;
        logger.b(4, "requestInAppReview (%s)", new Object[]{reviewService.b});
        h.f.b.d.a.h.q_2 reviewTask;
        // Without reviewService.a the task is built locally with an error object and does not go
        // through the service. The listener below is attached to it in both cases.
        if (reviewService.a == null) {
            logger.b(6, "Play Store app is either not installed or not the official version", new Object[0]);
            h.f.b.d.a.f.e_2 reviewError = new h.f.b.d.a.f.e_2();
            reviewTask = new h.f.b.d.a.h.q_2();
            reviewTask.d(reviewError);
        } else {
            m_2 taskSource = new m_2<>();
            reviewService.a.a(new h.f.b.d.a.f.f_2(reviewService, taskSource, taskSource));
            reviewTask = taskSource.a;
        }
        // The listener gets the review manager and the activity, so the flow it drives is tied to
        // this screen.
        ReviewFlowListener reviewListener = new ReviewFlowListener(reviewManager, this, null);
        Executor mainExecutor = h.f.b.d.a.h.d.a;
        reviewTask.b.a(new h.f.b.d.a.h.f_2<>(mainExecutor, reviewListener));
        reviewTask.e();
        ActivitySyraNexBinding binding = getBinding();
        binding.btnBack.setOnClickListener(new CloseButtonListener(this));
        RecyclerView rvRockDetect = binding.rvRockDetect;
        // With a fixed size, adapter changes do not resize the RecyclerView itself. Its layout
        // height must therefore not depend on the number of items.
        rvRockDetect.setHasFixedSize(true);
        // A vertical list in normal order, not reversed.
        rvRockDetect.setLayoutManager(new LinearLayoutManager(rvRockDetect.getContext(), RecyclerView.VERTICAL, false));
        rvRockDetect.setAdapter((RockAdapter) adapterLazy.getValue());
        ActivitySyraNexBinding binding1 = getBinding();
        n0<List<Rock>> detectedRocks = getViewModel().detectedRocks;
        RocksListUpdater updateList = new RocksListUpdater(this, null);
        // The list, toast and progress collectors are launched in the lifecycle scope, so they
        // stop when the activity is destroyed.
        Extensions.launchIn(new v(detectedRocks, updateList), LifecycleOwnerKt.getLifecycleScope(this));
        e0<m.m_2> state = getViewModel().state;
        NoStoneToast showToast = new NoStoneToast(this, null);
        Extensions.launchIn(new v(state, showToast), LifecycleOwnerKt.getLifecycleScope(this));
        Flow<Boolean> loading = getViewModel().loading;
        ProgressVisibilityUpdater toggleProgress = new ProgressVisibilityUpdater(binding1, null);
        Extensions.launchIn(new v(loading, toggleProgress), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner manager is shared with other screens through the static instance and created
        // here only if no screen has created it yet.
        if (BannerManager.instance == null) {
            BannerManager.instance = new BannerManager();
        }
        BannerManager bannerManager = BannerManager.instance;
        Intrinsics.checkNotNull(bannerManager);
        FrameLayout bannerView = getBinding().bannerView;
        // Called on every onStart, so the banner is shown again whenever the screen returns to the
        // foreground.
        bannerManager.showBanner(this, bannerView);
    }

    public SyraNexActivity() {
        super(com.picturerock.rockidentifier.crystals.R.layout.activity_detect_results);
        // Builds the results adapter with the Glide requests of this activity.
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                SyraNexActivity activity = SyraNexActivity.this;
                Objects.requireNonNull(activity,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                GlideRequests glideRequests = (GlideRequests) Glide.get(activity).getRequestManagerRetriever().get(activity);
                SyraNexActivity activity1 = SyraNexActivity.this;
                // Item clicks are routed back to this activity through the click handler.
                RockItemClickHandler clickHandler = new RockItemClickHandler(activity1);
                return new RockAdapter(activity, glideRequests, clickHandler);
            }

            public AdapterFactory() {
                super(0);
            }
        }
        // The adapter is built on the first read in onCreate. NONE means there is no locking, so
        // it is only safe to read from the main thread.
        adapterLazy = Extensions.lazy(LazyThreadSafetyMode.NONE, new AdapterFactory());
    }

    @Override
    public SyraNexViewModel getViewModel() {
        return (SyraNexViewModel) viewModelLazy.getValue();
    }

    public ActivitySyraNexBinding getBinding() {
        return (ActivitySyraNexBinding) bindingDelegate.a(this, delegatedProperties[0]);
    }
}
