/*
 * Exposes every stored rock as a StateFlow for the collections screen, alongside the premium flag
 * from BillingState. The list stays empty until a State.Idle arrives on searchChannel.
 */
package app.ui.collections

import androidx.lifecycle.viewModelScope
import com.jalvazo.a159_rockidentifier.data.model.Rock
import app.data.source.DataSources
import app.ui.base.BaseViewModel
import app.outcome.State
import app.core.framework.billing.state.BillingState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

class CollectionsViewModel(private val repository: DataSources) : BaseViewModel()
{
    val searchChannel = MutableSharedFlow<State>(extraBufferCapacity = 64)

    /** Whether the user is premium, for the purchase item. */
    val premium = BillingState.DEFAULT.premiumFlow

    /**
     * Each Idle restarts collection of getEveryRock and cancels the previous one. stateIn starts
     * upstream only at the first subscriber, and Idles sent before that are not replayed.
     */
    @FlowPreview
    @ExperimentalCoroutinesApi
    val rocks = merge(
        searchChannel.filterIsInstance<State.Idle>(),
        searchChannel.filter { false }
    ).flatMapLatest {
        repository.localData.getEveryRock()
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList<Rock>())

}
