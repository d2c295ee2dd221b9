/*
 * Treats every incoming value as a Result of StartData, converts it with toStartData for the held
 * source and emits it downstream.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.model.Result

internal class BlockDataFlowMap1Collector<T>(
    private val collector: FlowCollector<StartData>,
    private val source: StartDataSource<*>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Result<StartData>).toStartData(source))
    }
}
