/*
 * Shares one loading flag in two forms: code writes loadingFlow, and loading follows it for
 * observers.
 */
package app.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base of every screen's view model: the loading flag, which the screens collect as a flow and
 * their base classes observe, and the last error.
 */
abstract class BaseViewModel : ViewModel() {
    @JvmField
    val loadingFlow = MutableStateFlow(false)

    /**
     * asLiveData collects the flow only while loading has active observers, and gives a new
     * observer the latest value.
     */
    @JvmField
    val loading: LiveData<Boolean> = loadingFlow.asLiveData()

    @JvmField
    val error = MutableLiveData<Throwable>()
}
