/*
 * Exposes the rock atlases matching the current search text as a StateFlow, plus the premium flag
 * from BillingState. Lookups wait for a State.Idle on searchChannel. After that, each new Idle or
 * each change of searchTextChannel restarts the local query and cancels the one before it.
 */
package app.atlas

import androidx.lifecycle.viewModelScope
import com.jalvazo.a159_rockidentifier.data.model.RockAtlas
import app.data.source.DataSources
import app.ui.base.BaseViewModel
import app.outcome.State
import app.core.framework.billing.state.BillingState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

class AtlasViewModel(val repository: DataSources) : BaseViewModel()
{
    /**
     * Has no replay, so an Idle sent before rockAtlases has its first subscriber is lost. The
     * 64-slot buffer lets tryEmit succeed without suspending.
     */
    val searchChannel = MutableSharedFlow<State>(extraBufferCapacity = 64)
    val searchTextChannel = MutableStateFlow("")

    /** Whether the user is premium, for the purchase item. */
    val premiumState: StateFlow<Boolean> = BillingState.DEFAULT.premiumFlow

    // State flow of rock atlases to display
    @FlowPreview
    @ExperimentalCoroutinesApi
    @OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.FlowPreview::class)
    val rockAtlases: StateFlow<List<RockAtlas>>

    init
    {
        with(searchChannel)
        {
            val startingFlow = merge(
                filterIsInstance<State.Idle>(),
                filter { false }
            )

            // combine emits nothing until both flows have emitted, so the list stays empty until
            // the first Idle arrives.
            val transformed = startingFlow.combine(searchTextChannel)
            { _, searchText ->
                searchText
            }.flatMapLatest { searchText ->
                repository.localData.getAtlasesContainingRockNames(searchText)
            }

            rockAtlases = transformed.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
        }
    }
}
