/*
 * Holds the data-source repository passed in and nothing else; a null argument makes the
 * constructor throw before the field is set.
 */
package app.launcher.listeners;

import app.ui.base.BaseViewModel;
import app.data.source.DataSources;

import kotlin.jvm.internal.Intrinsics;

public final class LauncherViewModel extends BaseViewModel {

    public final DataSources repository;

    public LauncherViewModel(DataSources dataSources) {
        super();
        Intrinsics.checkNotNullParameter(dataSources, "repository");
        this.repository = dataSources;
    }
}
