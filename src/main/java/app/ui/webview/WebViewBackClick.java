/*
 * Turns a view click into a back press through the activity's OnBackPressedDispatcher, which runs
 * enabled registered callbacks before falling back to the default back handling.
 */
package app.ui.webview;

import android.view.View;

import com.jalvazo.a159_rockidentifier.ui.webview.WebViewActivity;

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
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
