/*
 * Turns a flow of results into StartData: collection runs the upstream through
 * BlockDataFlowMap1Collector, which converts each result with toStartData for this source.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.model.Result

internal class BlockDataFlowMap1(
    private val upstream: Flow<Result<StartData>>,
    private val source: StartDataSource<*>
) : Flow<StartData> {
    override suspend fun collect(collector: FlowCollector<StartData>) {
        upstream.collect(BlockDataFlowMap1Collector(collector, source))
    }
}
