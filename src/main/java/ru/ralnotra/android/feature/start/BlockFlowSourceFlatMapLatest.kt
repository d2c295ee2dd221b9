/*
 * Holds the fixed per-block arguments for a flatMapLatest step that turns each incoming Boolean
 * into that block's data flow.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class BlockFlowSourceFlatMapLatest (
    private val context: StartLiveData.LoadingBlocksContext,
    private val index: Int,
    private val source: StartDataSource<*>,
    private val invalidate: Boolean
) {
    suspend fun invoke(collector: FlowCollector<StartData>, value: Boolean) {
        // The flag passed on is true when either value or invalidate is true; for example, false
        // with invalidate set still passes true.
        collector.emitAll(context.buildBlockDataFlow(index, source, value || invalidate))
    }
}
