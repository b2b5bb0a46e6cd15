package com.jalvazo.foxcode_framework.billing.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import app.core.framework.billing.model.AccessInfo;
import app.core.framework.billing.model.Product;
import app.core.framework.billing.state.AccessProvider;
import app.core.framework.billing.state.BillingState;

import com.jalvazo.foxcode_framework.databinding.ActivitySubscriptionBinding;
import com.picturerock.rockidentifier.crystals.R;

import f.b.c.j_2;
import f.q.p_2;

import java.util.List;

import m.e_2;
import m.o.m_2;
import m.s.c.k_2;

import n.a.b2.a0;
import n.a.b2.e0;
import n.a.b2.n0;
import n.a.b2.p0;
import n.a.b2.v;
import n.a.b2.w;

/**
 * Subscription screen built from the shared BillingState. App-open ads are never shown over it.
 */
public final class SubscriptionActivity extends j_2 {
    public static final int DEFAULT_STATE;
    public ActivitySubscriptionBinding binding;
    public final BillingState billingState;
    public final m.d billingClientProvider$delegate;
    public final a0<Integer> pageState;
    public Product billingHelper;


    public SubscriptionActivity() {
        BillingState companion = BillingState.Companion;
        // Every instance works on BillingState.DEFAULT, so products and messages are shared across
        // screens.
        this.billingState = BillingState.DEFAULT;

        // Creates the products adapter on first use
        final class AdapterInitializer extends k_2 implements m.s.b.a {
            public AdapterInitializer() {
                super(0);
            }

            @Override
            public Object c() {
                SubscriptionActivity activity = SubscriptionActivity.this;
                return new ProductAdapter(activity, new BillingEventListener(activity));
            }
        }
        // The adapter is built on first read in onCreate; it and its listener receive this
        // activity.
        this.billingClientProvider$delegate = h.i.a.a.n0(e_2.NONE, new AdapterInitializer());
        // The page starts in state 0.
        this.pageState = p0.a(DEFAULT_STATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySubscriptionBinding inflated = ActivitySubscriptionBinding.inflate(this.getLayoutInflater());
        m.s.c.j_2.d(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        this.setContentView(inflated.rootScrollView);
        h.a.a.a.b billingClient = this.billingState.billingClient;
        // onCreate throws when the shared state has no billing client yet.
        if (billingClient == null) {
            m.s.c.j_2.l("billingClient");
            throw null;
        }
        // When a_4 is 0, a long toast asks the user to log in to Google Play; the screen is still
        // built.
        if (((h.a.a.a.c) billingClient).a_4 == 0) {
            Toast.makeText(this,
                    this.getResources().getString(R.string.please_login_google_play_to_continue),
                    1).show();
        }

        ActivitySubscriptionBinding currentBinding = this.binding;
        // binding was assigned above, so this check does not throw here.
        if (currentBinding == null) {
            m.s.c.j_2.l("binding");
            throw null;
        }

        currentBinding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        currentBinding.continueDescriptionText.setOnClickListener(new DescriptionClickListener(this));
        currentBinding.continueText.setOnClickListener(new ContinueClickListener(this));
        currentBinding.privacyText.setOnClickListener(new PrivacyClickListener(this));
        currentBinding.termsOfUseText.setOnClickListener(new TermsClickListener(this));

        // One row per access item
        AccessProvider accessProvider = this.billingState.accessProvider;
        // A null accessProvider does not throw; the loop uses m_2.a_4 instead.
        for (AccessInfo accessInfo : accessProvider == null ? m_2.a_4 : accessProvider.getAccessList()) {
            ActivitySubscriptionBinding itemBinding = this.binding;
            if (itemBinding == null) {
                m.s.c.j_2.l("binding");
                throw null;
            }

            // attachToRoot is false so that llAccess only supplies layout params; addView below
            // attaches the row once.
            View view = LayoutInflater.from(this).inflate(R.layout.item_iap_info, itemBinding.llAccess, false);
            m.s.c.j_2.d(view, "from(this@SubscriptionAc\u2026ap_info, llAccess, false)");
            ((ImageView) view.findViewById(R.id.iv_icon)).setImageDrawable(accessInfo.icon);
            ((TextView) view.findViewById(R.id.tv_title)).setText(accessInfo.title);

            itemBinding.llAccess.addView(view);
        }

        RecyclerView productsRecycler = currentBinding.productsRecycler;
        // Nested scrolling is turned off so the list scrolls with rootScrollView instead of inside
        // it.
        productsRecycler.setHasFixedSize(true);
        // 1 is RecyclerView.VERTICAL; false keeps items in normal order.
        productsRecycler.setLayoutManager(new LinearLayoutManager(productsRecycler.getContext(), 1, false));
        productsRecycler.setAdapter((ProductAdapter) this.billingClientProvider$delegate.getValue());
        productsRecycler.setNestedScrollingEnabled(false);

        // Combine the page state with the products and collect while the lifecycle scope is active
        a0<Integer> pageStateFlow = this.pageState;
        n0<List<Product>> productsFlow = this.billingState.productsFlow;
        ProductsMapper productsMapper = new ProductsMapper(null);
        // Page state and products are mapped together, then wrapped by ProductsCollector and,
        // outside it, PageStateCollector.
        w combined = new w(pageStateFlow, productsFlow, productsMapper);
        ProductsCollector productsCollector = new ProductsCollector(this, null);
        v productsUpdates = new v(combined, productsCollector);
        PageStateCollector pageStateCollector = new PageStateCollector(this, null);
        h.i.a.a.m0(new v(productsUpdates, pageStateCollector), p_2.a(this));
        e0<m.m_2> messageFlow = this.billingState.messageFlow;
        MessageCollector messageCollector = new MessageCollector(this, null);
        // Messages are collected in their own job, separate from the products chain.
        h.i.a.a.m0(new v(messageFlow, messageCollector), p_2.a(this));
    }

    static {
        DEFAULT_STATE = 0;
    }

}
