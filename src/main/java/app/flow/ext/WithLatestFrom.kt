package app.flow.ext

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal fun <T, R, V> Flow<T>.withLatestFrom(other: Flow<R>, combiner: suspend (T, R?) -> V?): Flow<V?> =
    flow {
        coroutineScope {
            // Conflated: only the newest value from other is kept, and older unread ones are
            // dropped.
            val chan = Channel<Any>(Channel.CONFLATED)
            // Undispatched, so other starts collecting before upstream collection begins below.
            val otherJob = launch(start = CoroutineStart.UNDISPATCHED) {
                other.collect {
                    // null values are sent as the NullMarker so the channel can carry them
                    chan.send(it ?: NullMarker.INSTANCE)
                }
            }
            var latest: Any? = null
            collect { value ->
                chan.tryReceive().onSuccess { latest = it }
                // nothing from other yet: skip this value
                if (latest == null) return@collect
                // A null from other reaches the combiner as null, never as NullMarker.
                emit(
                    combiner(
                        value, (latest.takeIf { it !== NullMarker.INSTANCE }) as R?
                    )
                )
            }
            // other may never complete, so its collector is cancelled once upstream has.
            otherJob.cancel()
        }
    }
