package app.remote.coroutines

import com.jalvazo.a159_rockidentifier.data.source.remote.RemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetApps(val remoteData: RemoteData, val storeAppId: String) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = invoke(collector)

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The endpoint comes from the settings, so only the store app id changes between calls.
        val response = remoteData.api.getApps(RemoteData.appsUrl(), storeAppId)
        collector.emit(response)
    }
}
