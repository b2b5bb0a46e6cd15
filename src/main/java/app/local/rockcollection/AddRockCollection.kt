package app.local.rockcollection

import com.jalvazo.a159_rockidentifier.data.model.Rock
import kotlinx.coroutines.flow.FlowCollector

class AddRockCollection(val localData: LocalData, val rock: Rock) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // The Unit is emitted only after the add returns; if add throws, nothing is emitted.
        localData.store.rockStore().add(rock)
        collector.emit(Unit)
    }
}
