/*
 * Forwards each emitted value to the wrapped collector unless it is a network-error result, which
 * is dropped without notice.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.model.Result

internal class BlockDataFlowFilter2Collector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!(value as Result<*>).isNetworkError()) {
            collector.emit(value)
        }
    }
}
