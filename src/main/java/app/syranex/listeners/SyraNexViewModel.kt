/*
 * Holds the rocks a results screen receives: items is null until the screen sets it, and both
 * derived flows skip that null. detectedRocks mirrors each list that is set, while state emits
 * Unit when items changes to an empty list.
 */
package app.syranex.listeners

import androidx.lifecycle.viewModelScope
import app.data.source.DataSources
import app.ui.base.BaseViewModel
import com.jalvazo.a159_rockidentifier.data.model.Rock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/**
 * The results screen's rocks: those handed in, the list shown, and one event when there are none.
 */
class SyraNexViewModel(val repository: DataSources) : BaseViewModel() {
    val items = MutableStateFlow<List<Rock>?>(null)

    /**
     * Eagerly starts collecting at creation, so value is current before anyone collects.
     */
    val detectedRocks: StateFlow<List<Rock>> =
        items.filterNotNull().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Setting an empty list again emits nothing, since a StateFlow drops equal values; with no
     * replay, collectors after the first miss past events.
     */
    val state: SharedFlow<Unit> =
        items.filterNotNull().filter { it.isEmpty() }.map { }.shareIn(viewModelScope, SharingStarted.Lazily)
}
