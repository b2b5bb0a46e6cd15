/*
 * A cold flow that removes one rock through the DAO, then emits Unit once that call returns.
 */
package app.local.rockcollection

import com.jalvazo.a159_rockidentifier.data.model.Rock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveRockCollection(val localData: RockDataStore, val rock: Rock) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = invoke(collector)

    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // Each collection repeats the removal.
        localData.database.rockDao().remove(rock)
        collector.emit(Unit)
    }
}
