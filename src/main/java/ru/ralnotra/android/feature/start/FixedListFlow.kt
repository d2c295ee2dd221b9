/*
 * Passes each list from the source flow through fixList and forwards the result to the collector,
 * so there is one output per input, in the same order.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FixedListFlow(
    private val source: Flow<List<StartData>>
) : Flow<List<StartData>> {
    override suspend fun collect(collector: FlowCollector<List<StartData>>) {
        source.collect(object : FlowCollector<List<StartData>> {
            override suspend fun emit(value: List<StartData>) {
                val fixedList = value.fixList()
                collector.emit(fixedList)
            }
        })
    }
}
