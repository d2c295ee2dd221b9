/*
 * Turns every number from the source flow into one false, so collectors get one false for each
 * source value, in the same order.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlockStarterFlow(private val source: Flow<Number>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(object : FlowCollector<Number> {
            override suspend fun emit(value: Number) {
                value.toInt()
                collector.emit(false)
            }
        })
    }
}
