/*
 * Collecting this flow collects the upstream through BlockDataFlowFilter2Collector, so results
 * that are network errors never reach the downstream collector.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.model.Result

internal class BlockDataFlowFilter2(private val upstream: Flow<Result<StartData>>) :
    Flow<Result<StartData>> {
    override suspend fun collect(collector: FlowCollector<Result<StartData>>) {
        upstream.collect(BlockDataFlowFilter2Collector(collector))
    }
}
