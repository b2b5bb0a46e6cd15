package com.jalvazo.a159_rockidentifier.ui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.core.framework.banner.DialogHelper;
import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;
import app.ui.webview.ShowWebViewAction;
import app.ui.webview.WebLoadingJob;
import app.ui.webview.WebViewBackClick;
import app.ui.webview.WebViewViewModel;
import app.web.WebPageLoadListener;

import com.jalvazo.a159_rockidentifier.databinding.ActivityWebviewBinding;
import com.picturerock.rockidentifier.crystals.R;

import f.q.p_2;

import g.a.a.j_2;

import java.util.Objects;

import m.s.c.q_2;
import m.s.c.w;
import m.w.g_2;

import n.a.b2.v;

/**
 * Loads the URL passed under URL_KEY in a WebView and shows a banner on every start. Without the
 * extra, nothing is loaded, but the loading flow is still collected.
 */
public final class WebViewActivity extends BaseActivity {
    private static final String URL_KEY = "com.jalvazo.a159_rockidentifier.ui.webview.URL_KEY";

    public final m.d viewModel$delegate =
            h.i.a.a.n0(m.e_2.SYNCHRONIZED, new ViewModelInitializer(this, null, null));
    public final j_2 binding$delegate =
            g.a.a.g_2.a(this, ActivityWebviewBinding.class, g.a.a.c.BIND);

    /**
     * Entry 0 is the binding property. Both onCreate and onStart pass this entry when reading the
     * binding, so it must stay at index 0.
     */
    public static final g_2<Object>[] $$delegatedProperties;

    static {
        g_2[] properties = new g_2[1];
        q_2 bindingProperty = new q_2(WebViewActivity.class, "binding",
                "getBinding()Lcom/jalvazo/a159_rockidentifier/databinding/ActivityWebviewBinding;", 0);
        Objects.requireNonNull(w.a);
        properties[0] = bindingProperty;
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
                (ActivityWebviewBinding) binding$delegate.a(this, $$delegatedProperties[0]);

        Intent intent = getIntent();
        // With no intent or no URL, the back button gets no listener and the web view keeps its
        // layout visibility.
        if (intent != null) {
            String url = intent.getStringExtra(URL_KEY);
            if (url != null) {
                appBinding.btnBack.setOnClickListener(new WebViewBackClick(this));

                // Hide the page and show the loading image until the page has loaded
                WebView webView = appBinding.webView;
                m.s.c.j_2.d(webView, "webView");
                m.s.c.j_2.e(webView, "<this>");
                // 8 is View.GONE, so the page takes no space until it has loaded.
                webView.setVisibility(8);

                View imgLoading = appBinding.imgLoading;
                m.s.c.j_2.d(imgLoading, "imgLoading");
                m.s.c.j_2.e(imgLoading, "<this>");
                // 0 is View.VISIBLE.
                imgLoading.setVisibility(0);

                // Set before loadUrl so scripts run on the first page as well.
                webView.getSettings().setJavaScriptEnabled(true);
                // The client is installed before loadUrl so the first load's callbacks reach
                // ShowWebViewAction.
                webView.setWebViewClient(new WebPageLoadListener(new ShowWebViewAction(appBinding)));
                appBinding.webView.loadUrl(url);
            }
        }

        // Follow the view model's loading state while the activity's lifecycle scope is active
        n.a.b2.c<Boolean> loadingFlow = ((WebViewViewModel) viewModel$delegate.getValue()).loadingFlow;
        WebLoadingJob action = new WebLoadingJob(appBinding, null);
        h.i.a.a.m0(new v(loadingFlow, action), p_2.a(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The shared helper is created on the first start; later starts and other screens reuse
        // the same instance.
        if (DialogHelper.INSTANCE == null) {
            DialogHelper.INSTANCE = new DialogHelper();
        }

        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        m.s.c.j_2.c(dialogHelper);
        FrameLayout bannerView =
                ((ActivityWebviewBinding) binding$delegate.a(this, $$delegatedProperties[0])).bannerView;
        m.s.c.j_2.d(bannerView, "binding.bannerView");
        // Runs on every onStart, so the banner is requested again each time the screen becomes
        // visible.
        dialogHelper.showBanner(this, bannerView);
    }
}
