package app.ui.webview;

import android.view.View;

import com.jalvazo.a159_rockidentifier.databinding.ActivityWebviewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hides the loading image and shows the web view.
 */
public final class ShowWebViewAction extends Lambda implements Function0 {
    public final ActivityWebviewBinding binding;

    @Override
    public Object invoke() {
        View imgLoading = this.binding.imgLoading;
        Intrinsics.checkNotNullExpressionValue(imgLoading, "imgLoading");
        // GONE frees the image's space in the layout; the web view is then made VISIBLE, in that
        // order.
        imgLoading.setVisibility(View.GONE);
        View webView = this.binding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        webView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    public ShowWebViewAction(ActivityWebviewBinding binding) {
        super(0);
        this.binding = binding;
    }
}
