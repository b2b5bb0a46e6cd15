/*
 * Routes every resource request of its web view through a WebViewAssetLoader, so URLs that one of
 * the loader's handlers matches are served from local content.
 */
package app.ui.atlas.details.pager;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewAssetLoader;

public final class LocalAssetClient extends WebViewClient {
    public final WebViewAssetLoader assetLoader;

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // If no handler matches the URL, the loader returns null, and the web view then loads the
        // request normally.
        return this.assetLoader.shouldInterceptRequest(request.getUrl());
    }

    public LocalAssetClient(WebViewAssetLoader assetLoader) {
        this.assetLoader = assetLoader;
    }
}
