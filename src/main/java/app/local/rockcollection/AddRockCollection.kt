/*
 * A cold flow that adds one rock through the DAO, then emits Unit once that call returns.
 */
package app.local.rockcollection

import com.jalvazo.a159_rockidentifier.data.model.Rock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddRockCollection(val localData: RockDataStore, val rock: Rock) : Flow<Unit> {
    /**
     * Each collection repeats the insert.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) = invoke(collector)

    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        localData.database.rockDao().add(rock)
        collector.emit(Unit)
    }
}
