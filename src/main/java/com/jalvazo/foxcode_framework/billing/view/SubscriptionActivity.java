/*
 * Builds the subscription screen from BillingState.DEFAULT: a toolbar and text links wired to
 * click handlers, one row per access category, and a recycler that lists products through a lazily
 * made ProductAdapter. onCreate shows a toast when the billing client is disconnected but builds
 * the screen anyway; it throws when billingClient is unset. It then combines the local pageState
 * flow with the billing products flow through ProductsMapper. Every combined value goes first to
 * ProductsCollector and then to PageStateCollector. Billing messages are collected separately, and
 * both collections run in the lifecycle scope.
 */
package com.jalvazo.foxcode_framework.billing.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.store.ui.ProductAdapter;
import app.core.framework.billing.handler.BackClickListener;
import app.core.framework.billing.handler.BillingEventListener;
import app.core.framework.billing.handler.ContinueClickListener;
import app.core.framework.billing.handler.DescriptionClickListener;
import app.core.framework.billing.handler.MessageCollector;
import app.core.framework.billing.handler.PageStateCollector;
import app.core.framework.billing.handler.PrivacyClickListener;
import app.core.framework.billing.handler.ProductsCollector;
import app.core.framework.billing.handler.ProductsMapper;
import app.core.framework.billing.handler.TermsClickListener;
import app.core.framework.billing.model.Product;
import app.core.framework.billing.state.BillingState;
import app.transport.manager.AppConfig;
import app.transport.model.Category;

import com.android.billingclient.api.BillingClient;

import com.jalvazo.foxcode_framework.databinding.ActivitySubscriptionBinding;
import com.picturerock.rockidentifier.crystals.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SubscriptionActivity extends AppCompatActivity {
    /**
     * Page state the screen starts in, set to 0 in the static block.
     */
    public static final int DEFAULT_STATE;
    public ActivitySubscriptionBinding binding;
    /**
     * State taken from BillingState.DEFAULT; onCreate reads its client, access provider and flows.
     */
    public final BillingState billingState;
    public final Lazy productAdapter$delegate;
    /**
     * Local page state that is combined with the products flow; a StateFlow ignores an assignment
     * of an equal value, so only real changes re-run the combine.
     */
    public final MutableStateFlow<Integer> pageState;
    public Product chosenProduct;


    public SubscriptionActivity() {
        this.billingState = BillingState.DEFAULT;

        // Creates the products adapter on first use
        final class AdapterInitializer extends Lambda implements Function0 {
            public AdapterInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                SubscriptionActivity activity = SubscriptionActivity.this;
                return new ProductAdapter(activity, new BillingEventListener(activity));
            }
        }
        // NONE skips locking, so the adapter must be read from one thread; onCreate reads it on
        // the main thread.
        this.productAdapter$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterInitializer());
        this.pageState = StateFlowKt.MutableStateFlow(DEFAULT_STATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySubscriptionBinding inflated = ActivitySubscriptionBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        this.setContentView(inflated.rootView);
        // Throws before any listener or flow is set up if the billing state has no client yet.
        BillingClient billingClient = this.billingState.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // While the client is disconnected, a long toast asks the user to log in to Google Play;
        // the screen is still built.
        if (billingClient.getConnectionState() == BillingClient.ConnectionState.DISCONNECTED) {
            Toast.makeText(this,
                    this.getResources().getString(R.string.please_login_google_play_to_continue),
                    Toast.LENGTH_LONG).show();
        }

        ActivitySubscriptionBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        currentBinding.continueDescriptionText.setOnClickListener(new DescriptionClickListener(this));
        currentBinding.continueText.setOnClickListener(new ContinueClickListener(this));
        currentBinding.privacyText.setOnClickListener(new PrivacyClickListener(this));
        currentBinding.termsOfUseText.setOnClickListener(new TermsClickListener(this));

        // One row per access item
        AppConfig accessProvider = this.billingState.accessProvider;
        // A null accessProvider does not throw; the loop uses an empty list instead.
        for (Category accessInfo : accessProvider == null ? CollectionsKt.<Category>emptyList() : accessProvider.getCategories()) {
            ActivitySubscriptionBinding itemBinding = this.binding;
            if (itemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // attachToRoot false returns the row itself with layout params from accessLayout;
            // addView below attaches it, so each category is added exactly once.
            View view = LayoutInflater.from(this).inflate(R.layout.item_iap_info, itemBinding.accessLayout, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(this@SubscriptionAc\u2026ap_info, llAccess, false)");
            ((ImageView) view.findViewById(R.id.iv_icon)).setImageDrawable(accessInfo.icon);
            ((TextView) view.findViewById(R.id.tv_title)).setText(accessInfo.title);

            itemBinding.accessLayout.addView(view);
        }

        RecyclerView productsRecycler = currentBinding.productsRecycler;
        // Tells the recycler that its size does not depend on the adapter's contents, so item
        // changes skip a full relayout.
        productsRecycler.setHasFixedSize(true);
        // A vertical list; false keeps items in normal order.
        productsRecycler.setLayoutManager(new LinearLayoutManager(productsRecycler.getContext(), RecyclerView.VERTICAL, false));
        productsRecycler.setAdapter((ProductAdapter) this.productAdapter$delegate.getValue());
        // Turns off nested scrolling, so the recycler does not coordinate scrolls with a
        // nested-scrolling parent.
        productsRecycler.setNestedScrollingEnabled(false);

        // Combine the page state with the products and collect while the lifecycle scope is active
        MutableStateFlow<Integer> pageStateFlow = this.pageState;
        StateFlow<List<Product>> productsFlow = this.billingState.productsFlow;
        ProductsMapper productsMapper = new ProductsMapper(null);
        // combine emits once both flows have a value, then again on each change to either; since
        // both are StateFlows, this starts right away. Example: pageState going from 0 to 1
        // re-emits with the latest product list.
        Flow combined = FlowKt.combine(pageStateFlow, productsFlow, productsMapper);
        ProductsCollector productsCollector = new ProductsCollector(this, null);
        Flow productsUpdates = FlowKt.onEach(combined, productsCollector);
        PageStateCollector pageStateCollector = new PageStateCollector(this, null);
        // One collection drives both collectors in order; launchIn in the lifecycleScope cancels
        // it when the activity is destroyed.
        FlowKt.launchIn(FlowKt.onEach(productsUpdates, pageStateCollector), LifecycleOwnerKt.getLifecycleScope(this));
        SharedFlow<Unit> messageFlow = this.billingState.messageFlow;
        MessageCollector messageCollector = new MessageCollector(this, null);
        // Messages are collected in a separate coroutine, so a slow product update does not hold
        // them back.
        FlowKt.launchIn(FlowKt.onEach(messageFlow, messageCollector), LifecycleOwnerKt.getLifecycleScope(this));
    }

    static {
        DEFAULT_STATE = 0;
    }

}
