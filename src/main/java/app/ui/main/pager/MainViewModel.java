package app.ui.main.pager;

import app.ui.base.BaseViewModel;
import app.data.source.DataSources;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * View model of the main screen: the banner flag on top of BaseViewModel.
 */
public final class MainViewModel extends BaseViewModel {
    /**
     * Whether the banner shows: it hides while the screen is loading.
     */
    public final Flow<Boolean> bannerVisible =
            FlowKt.map(loadingFlow, (Function2) (loading, continuation) -> !(Boolean) loading);
    public MainViewModel(DataSources dataSources) {
        // Only checks that the argument is non-null; it is not stored.
        Intrinsics.checkNotNullParameter(dataSources, "repository");
    }
}
