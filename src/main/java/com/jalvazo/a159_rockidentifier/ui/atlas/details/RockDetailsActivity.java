/*
 * Shows the details of one rock from the atlas in a bottom-bar-driven ViewPager, with a banner ad
 * below. onCreate reads a RockAtlas from the launching intent into the view model's selectedAtlas,
 * then wires the back button, the pager and the bottom bar. It then collects the view model's
 * atlas and loading flows in the activity's lifecycle scope, passing the binding to collectors
 * that update it. onStart shows a banner through a shared AdsManager each time the activity
 * starts.
 */
package com.jalvazo.a159_rockidentifier.ui.atlas.details;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;
import com.jalvazo.a159_rockidentifier.databinding.ActivityRockDetailsBinding;
import com.picturerock.rockidentifier.crystals.R;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import app.ui.base.BaseActivity;
import melroza.CloseClickListener;
import melroza.PagerPageSelector;
import melroza.RockDetailsBindingCollector;
import melroza.LoadingVisibilityCollector;
import melroza.RockDetailsViewModel;
import melroza.pager.RockPagerAdapter;
import app.transport.manager.AdsManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RockDetailsActivity extends BaseActivity {

    /**
     * Synchronized lazy: ViewModelInitializer resolves the view model on the first getViewModel
     * call, and the same instance is returned afterwards.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ViewModelInitializer(this, null, null)
    );

    /**
     * CreateMethod.BIND binds the content view built from the layout passed to the constructor
     * instead of inflating a new one. getBinding is first called only after super.onCreate.
     */
    public final ViewBindingProperty bindingDelegate = ReflectionActivityViewBindings.inflateViewBindingActivity(
            this,
            ActivityRockDetailsBinding.class,
            CreateMethod.BIND,
            UtilsKt.emptyVbCallback()
    );

    /**
     * LazyThreadSafetyMode.NONE gives no locking. The adapter is read only from onCreate on the
     * main thread.
     */
    public final Lazy pagerAdapterLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new RockPagerAdapterFactory()
    );


    public RockDetailsActivity() {
        super(R.layout.activity_rock_details);
    }

    @Override
    public RockDetailsViewModel getViewModel() {
        return (RockDetailsViewModel) viewModelLazy.getValue();
    }

    public ActivityRockDetailsBinding getBinding() {
        // The delegate's getValue needs the binding property reference stored in propertyRefs[0].
        return (ActivityRockDetailsBinding) bindingDelegate.getValue(this, propertyRefs[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Atlas
        RockAtlas item = (RockAtlas) getIntent()
                .getParcelableExtra("com.jalvazo.a159_rockidentifier.ui.atlas.details.EXTRA_ROCK_ATLAS");

        // The extra key must match the one used by whoever launches this activity. A missing or
        // null extra leads to finish being called.
        if (item != null) {
            getViewModel().selectedAtlas.setValue(item);
        } else {
            finish();
        }

        /*
          Binding
        */

        ActivityRockDetailsBinding binding = getBinding();

        binding.btnBack.setOnClickListener(new CloseClickListener(this));

        binding.viewPager.setAdapter((RockPagerAdapter) pagerAdapterLazy.getValue());
        // A limit of 2 keeps up to two pages on each side of the current one alive, so moving
        // between nearby tabs does not recreate their views.
        binding.viewPager.setOffscreenPageLimit(2);
        // Swiping is disabled, so pages change only through the bottom bar's selector.
        binding.viewPager.setUserInputEnabled(false);
        binding.bottomBar.setOnItemSelected(new PagerPageSelector(this));

        // Atlas
        Flow atlasFlow = FlowKt.filterNotNull(getViewModel().atlasFlow);
        // launchIn the lifecycle scope ties collection to the activity; it is cancelled when the
        // activity is destroyed.
        FlowKt.launchIn(FlowKt.onEach(atlasFlow, new RockDetailsBindingCollector(binding, this, null)),
                LifecycleOwnerKt.getLifecycleScope(this));

        // Loading
        Flow<Boolean> loadingFlow = getViewModel().loadingFlow;
        // Every emitted Boolean is handed to LoadingVisibilityCollector together with the binding.
        FlowKt.launchIn(FlowKt.onEach(loadingFlow, new LoadingVisibilityCollector(binding, null)),
                LifecycleOwnerKt.getLifecycleScope(this));


    }


    @Override
    public void onStart() {
        super.onStart();
        // The AdsManager is created on first start and then reused, since it lives in a static
        // field shared by every caller.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }
        AdsManager adsManager = AdsManager.instance;

        // The banner is placed into the layout's bannerView container on every onStart, including
        // returns from the background.
        FrameLayout bannerView = getBinding().bannerView;

        adsManager.showBanner(this, bannerView);
    }


    /**
     * Runs once, when pagerAdapterLazy is first read, and builds the adapter around this activity.
     */
    private final class RockPagerAdapterFactory extends Lambda<RockPagerAdapter> implements Function0<RockPagerAdapter> {

        RockPagerAdapterFactory() {
            super(0);
        }


        @Override
        public RockPagerAdapter invoke() {
            return new RockPagerAdapter(RockDetailsActivity.this);
        }
    }

    /**
     * Holds the binding property reference passed to bindingDelegate.getValue. It is filled once
     * in the static initializer.
     */
    public static final KProperty<Object>[] propertyRefs;

    static {
        KProperty[] propertyRefsArray = new KProperty[1];
        // The descriptor string gives the getter's JVM signature for the binding property.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RockDetailsActivity.class, "binding",
                "getBinding()Lcom/jalvazo/a159_rockidentifier/databinding/ActivityRockDetailsBinding;", 0);

        propertyRefsArray[0] = bindingProperty;
        propertyRefs = propertyRefsArray;


    }
}
