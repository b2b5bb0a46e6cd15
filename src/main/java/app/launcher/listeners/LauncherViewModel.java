package app.launcher.listeners;

import app.ui.base.BaseViewModel;
import app.data.source.DataSources;

import m.s.c.j_2;

/**
 * Launcher view model that keeps the DataSources passed in as its repository.
 */
public final class LauncherViewModel extends BaseViewModel {

    public final DataSources repository;

    public LauncherViewModel(DataSources dataSources) {
        super();
        j_2.e(dataSources, "repository");
        this.repository = dataSources;
    }
}
