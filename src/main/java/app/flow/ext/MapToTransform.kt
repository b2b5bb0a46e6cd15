/*
 * Emits the same given value once for each upstream element.
 */
package app.flow.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

internal fun <T, R> Flow<T>.mapTo(value: R): Flow<R> =
    transform { emit(value) }
