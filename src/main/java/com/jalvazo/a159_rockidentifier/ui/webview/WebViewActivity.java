/*
 * Shows a web page passed in through the launching intent, with a loading image until the page is
 * ready and an ad banner on each start. onCreate reads the URL extra, hides the WebView, enables
 * JavaScript, installs a page-load listener and loads the URL. It then collects the view model's
 * loading flow in the lifecycle scope. The view model comes from a synchronized lazy delegate
 * built by ViewModelInitializer. The binding comes from a reflective delegate keyed by the one
 * entry in $$delegatedProperties. onStart reuses the process-wide AdsManager that other screens
 * also use.
 */
package com.jalvazo.a159_rockidentifier.ui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.transport.manager.AdsManager;
import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;
import app.ui.webview.ShowWebViewAction;
import app.ui.webview.WebLoadingJob;
import app.ui.webview.WebViewBackClick;
import app.ui.webview.WebViewViewModel;
import app.web.WebPageLoadListener;

import com.jalvazo.a159_rockidentifier.databinding.ActivityWebviewBinding;
import com.picturerock.rockidentifier.crystals.R;

import androidx.lifecycle.LifecycleOwnerKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class WebViewActivity extends BaseActivity {
    /**
     * Intent extra that carries the URL; a caller must put a String under this exact key, or no
     * page is loaded.
     */
    private static final String URL_KEY = "com.jalvazo.a159_rockidentifier.ui.webview.URL_KEY";

    /**
     * Built on the first getValue, whether from getViewModel or from onCreate; SYNCHRONIZED makes
     * concurrent first reads receive the same view model.
     */
    public final Lazy viewModel$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, null, null));
    /**
     * CreateMethod.BIND binds to views that already exist rather than inflating new ones; the
     * layout comes from the id handed to BaseActivity's constructor.
     */
    public final ViewBindingProperty binding$delegate =
            ReflectionActivityViewBindings.inflateViewBindingActivity(this, ActivityWebviewBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /**
     * Property metadata for the binding delegate; index 0 is passed to every
     * binding$delegate.getValue call in this class.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WebViewActivity.class, "binding",
                "getBinding()Lcom/jalvazo/a159_rockidentifier/databinding/ActivityWebviewBinding;", 0);
        properties[0] = Reflection.property1(bindingProperty);
        $$delegatedProperties = properties;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (WebViewViewModel) viewModel$delegate.getValue();
    }

    public WebViewActivity() {
        super(R.layout.activity_webview);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityWebviewBinding appBinding =
                (ActivityWebviewBinding) binding$delegate.getValue(this, $$delegatedProperties[0]);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the back button without a listener and the WebView untouched,
            // but the loading flow below is still collected.
            String url = intent.getStringExtra(URL_KEY);
            if (url != null) {
                appBinding.btnBack.setOnClickListener(new WebViewBackClick(this));

                // Hide the page and show the loading image until the page has loaded
                WebView webView = appBinding.webView;
                Intrinsics.checkNotNullExpressionValue(webView, "webView");
                // GONE, so the page takes no space until it has loaded.
                webView.setVisibility(View.GONE);

                View imgLoading = appBinding.imgLoading;
                Intrinsics.checkNotNullExpressionValue(imgLoading, "imgLoading");
                imgLoading.setVisibility(View.VISIBLE);

                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebPageLoadListener(new ShowWebViewAction(appBinding)));
                appBinding.webView.loadUrl(url);
            }
        }

        // Follow the view model's loading state while the activity's lifecycle scope is active
        Flow<Boolean> loadingFlow = ((WebViewViewModel) viewModel$delegate.getValue()).loadingFlow;
        WebLoadingJob action = new WebLoadingJob(appBinding, null);
        // launchIn starts a Job in the lifecycleScope, so collection stops when the activity is
        // destroyed; WebLoadingJob receives each Boolean along with the binding.
        FlowKt.launchIn(FlowKt.onEach(loadingFlow, action), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The shared ads manager is created on the first start; later starts and other screens
        // reuse the same instance.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager();
        }

        // checkNotNull only guards the field read, which the branch above has just filled when it
        // was empty.
        AdsManager adsManager = AdsManager.instance;
        Intrinsics.checkNotNull(adsManager);
        FrameLayout bannerView =
                ((ActivityWebviewBinding) binding$delegate.getValue(this, $$delegatedProperties[0])).bannerView;
        Intrinsics.checkNotNullExpressionValue(bannerView, "binding.bannerView");
        // Runs on every start, so each return to this screen asks the manager to show a banner in
        // bannerView again.
        adsManager.showBanner(this, bannerView);
    }
}
