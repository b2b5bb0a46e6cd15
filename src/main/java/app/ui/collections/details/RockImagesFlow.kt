/*
 * Maps a flow of rocks to a flow of their image lists. Collecting RockImagesFlow collects the
 * upstream through RockImagesCollector, which forwards each rock's images to the downstream
 * collector.
 */
package app.ui.collections.details

import com.jalvazo.a159_rockidentifier.data.model.Rock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

 class RockImagesFlow(
    private val upstream: Flow<Rock>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        val wrappedCollector = RockImagesCollector(collector)

        upstream.collect(wrappedCollector)
    }

    class RockImagesCollector(
        private val collector: FlowCollector<List<String>>
    ) : FlowCollector<Rock> {
        override suspend fun emit(value: Rock) {
            collector.emit(value.images)
        }
    }
}
