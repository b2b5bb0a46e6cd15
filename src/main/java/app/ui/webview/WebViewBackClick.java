package app.ui.webview;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jalvazo.a159_rockidentifier.ui.webview.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Click listener that forwards to the activity's OnBackPressedDispatcher.
 */
public final class WebViewBackClick implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebViewBackClick(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity host = this.activity;
        KProperty<Object>[] kPropertyArr = WebViewActivity.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // Going through the dispatcher lets registered back callbacks run before the activity's
        // default handling.
        host.getOnBackPressedDispatcher().onBackPressed();
    }
}
