/*
 * For each incoming StartData, a null value forwards every list from blocksData to the collector,
 * while a non-null item is emitted once as a single-element list.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class StartDataFlatMapTransform(
    private val blocksData: Flow<List<StartData>>
) {
    suspend operator fun invoke(collector: FlowCollector<List<StartData>>, data: StartData?) {
        val flow = if (data == null) blocksData else flowOf(listOf(data))
        collector.emitAll(flow)
    }
}
