package app.ui.main.pager;

import app.ui.base.BaseViewModel;
import app.data.source.DataSources;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the main screen; it adds nothing to BaseViewModel.
 */
public final class MainViewModel extends BaseViewModel {
    public MainViewModel(DataSources dataSources) {
        // Only checks that the argument is non-null; it is not stored.
        Intrinsics.checkNotNullParameter(dataSources, "repository");
    }
}
