package app.remote.coroutines

import com.jalvazo.a159_rockidentifier.data.source.remote.RemoteData
import kotlinx.coroutines.flow.FlowCollector

class GetApps(val remoteData: RemoteData, val token: String) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The endpoint is fixed here, so only the token changes between calls.
        val response = remoteData.api.getApps("https://adsnetwork-api.app-vendor.example/api/v1/adsGroup", token)
        collector.emit(response)
    }
}
