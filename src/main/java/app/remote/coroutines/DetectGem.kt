package app.remote.coroutines

import com.jalvazo.a159_rockidentifier.data.source.remote.RemoteData
import kotlinx.coroutines.flow.FlowCollector
import p.d0

class DetectGem(val remoteData: RemoteData, val request: d0.c) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The raw response is emitted untyped, and an exception from the call ends invoke before
        // any emit.
        val response = remoteData.api.detectGem(request)
        collector.emit(response)
    }
}
