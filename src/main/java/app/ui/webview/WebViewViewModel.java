package app.ui.webview;

import app.ui.base.BaseViewModel;
import app.data.source.DataSources;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the web view screen; it adds nothing to BaseViewModel.
 */
public final class WebViewViewModel extends BaseViewModel {
    public WebViewViewModel(DataSources dataSources) {
        // The argument is only null-checked, never kept.
        Intrinsics.checkNotNullParameter(dataSources, "repository");
    }
}
