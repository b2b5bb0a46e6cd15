package app.local.rockcollection

import com.jalvazo.a159_rockidentifier.data.model.Rock
import kotlinx.coroutines.flow.FlowCollector

class RemoveRockCollection(val localData: LocalData, val rock: Rock) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // The Unit is emitted only after the remove returns; if remove throws, nothing is emitted.
        localData.store.rockStore().remove(rock)
        collector.emit(Unit)
    }
}
