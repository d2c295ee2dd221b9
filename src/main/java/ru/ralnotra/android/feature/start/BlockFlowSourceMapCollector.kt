/*
 * Discards each value and emits true downstream, so every upstream emission becomes a trigger.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.FlowCollector

internal class BlockFlowSourceMapCollector<T> (
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(true)
}
