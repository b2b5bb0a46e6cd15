package app.web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * WebViewClient that loads every URL in the same WebView and invokes the
 * callback when a page has finished loading, skipping the finish events
 * of loads that were redirected while still in progress.
 */
public final class WebPageLoadListener extends WebViewClient {
    public final Function0<Unit> callback;

    public boolean navigated;
    public boolean loading;

    public WebPageLoadListener(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        // Starts true so the first finish before any override fires the callback.
        this.loading = true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!loading) {
            navigated = true;
        }
        loading = false;
        if (url != null && view != null) {
            view.loadUrl(url);
            // Returning true stops the WebView's own handling since the URL is loaded here; null
            // url or view also returns true, dropping that navigation.
            return true;
        }

        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        loading = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!navigated) {
            loading = true;
        }
        // navigated is true only when an override followed a started load; that one finish is
        // skipped and the flag cleared, otherwise the callback fires.
        if (loading && !navigated) {
            callback.invoke();
        } else {
            navigated = false;
        }
    }
}
