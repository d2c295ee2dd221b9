// combineInternal is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Emits the latest value of every flow in flowArray as one list whenever any flow emits, after
 * each flow has produced at least one value.
 */
class CombinedStartDataFlow(
    private val flowArray: Array<out Flow<StartData?>>
) : Flow<List<StartData?>> {
    override suspend fun collect(collector: FlowCollector<List<StartData?>>) {
        val flows = flowArray
        // arrayFactory gives a null-filled array sized to the flow count, and transform emits that
        // array as a list.
        collector.combineInternal(
            flows = flowArray,
            arrayFactory = { Array<StartData?>(flows.size) { null } },
            transform = { values -> emit(values.asList()) }
        )
    }
}
