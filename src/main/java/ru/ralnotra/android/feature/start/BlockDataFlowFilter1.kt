/*
 * Collecting this Boolean flow collects the upstream through a BlockDataFlowFilter1Collector that
 * wraps the downstream collector.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BlockDataFlowFilter1(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BlockDataFlowFilter1Collector(collector))
    }
}
