package app.launcher.listeners

import app.remote.coroutines.GetApps
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

/**
 * LauncherViewModel's app-list flow: the maker's apps for this store app id from the ads network.
 * A failure is logged and ends the flow; each list received is filtered down to the apps that are
 * not installed.
 */
@Suppress("UNCHECKED_CAST")
fun LauncherViewModel.getApps(storeAppId: String): Flow<Any?> =
    GetApps(repository.remoteData, storeAppId)
        .catch(LauncherErrorLogger(null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        .onEach(InstalledAppsFilter(null) as suspend (Any?) -> Unit)
