/*
 * Holds the rock shown on a collection details screen and keeps its favorite flag in step with the
 * stored rock list. The screen sets rockState, and rock combines it with the DAO's rocks flow.
 * favoriteState turns each refresh event into adding the current rock to the collection or
 * removing it. Both derived flows start eagerly in viewModelScope.
 */
package app.ui.collections.details

import androidx.lifecycle.viewModelScope
import app.data.source.DataSources
import app.flow.ext.withLatestFrom
import app.local.rockcollection.AddRockCollection
import app.local.rockcollection.RemoveRockCollection
import app.ui.base.BaseViewModel
import com.jalvazo.a159_rockidentifier.data.model.Rock
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class CollectionDetailsViewModel(val repository: DataSources) : BaseViewModel() {

    val rockState: MutableStateFlow<Rock?> = MutableStateFlow(null)
    /**
     * There is no replay, so a collector that subscribes late misses earlier events, and up to 64
     * events can wait in the buffer.
     */
    val refreshEvents: MutableSharedFlow<Unit> = MutableSharedFlow(
        0,
        64
    )


    val rock = rockState.filterNotNull().combine(
        repository.localData.database.rockDao().rocks().flowOn(repository.localData.dispatcher)
    ) { rock, rocks ->
        rock.isFavorite = rocks.map { it.name }.contains(rock.name)
        // A rock matches only by name: if any stored rock has this name the flag becomes true,
        // otherwise false. The flag is written onto the same Rock object held in rockState, which
        // favoriteState reads on the next refresh.
        rock.copy()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Each refresh event adds the current rock to the collection or removes it, depending on its favorite flag
    val favoriteState =
        refreshEvents.withLatestFrom(rockState) { _, rock -> rock }.filterNotNull().flatMapLatest {
            // flatMapLatest cancels an add or remove that is still running when the next refresh
            // arrives.
            if (it.isFavorite) RemoveRockCollection(repository.localData, it)
                .flowOn(repository.localData.dispatcher)
            else AddRockCollection(repository.localData, it).flowOn(repository.localData.dispatcher)
        }.shareIn(viewModelScope, SharingStarted.Eagerly)
}
