/*
 * A cold flow that passes the multipart part to detectGem and emits the response untyped, once per
 * collection.
 */
package app.remote.coroutines

import com.jalvazo.a159_rockidentifier.data.source.remote.RemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

class DetectGem(val remoteData: RemoteData, val request: MultipartBody.Part) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = invoke(collector)

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // An exception here propagates to the collector with nothing emitted.
        val response = remoteData.api.detectGem(request)
        collector.emit(response)
    }
}
