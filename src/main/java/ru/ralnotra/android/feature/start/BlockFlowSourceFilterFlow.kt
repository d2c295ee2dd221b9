/*
 * A lazy filtering Flow: nothing runs until collect is called, and then upstream is collected
 * through a BlockFlowSourceFilterCollector.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BlockFlowSourceFilterFlow (
    private val upstream: Flow<Class<out StartData>>,
    private val source: StartDataSource<*>
) : Flow<Class<out StartData>> {
    override suspend fun collect(collector: FlowCollector<Class<out StartData>>) {
        // Each collect call builds a new filtering collector, so separate collections never share
        // state.
        upstream.collect(BlockFlowSourceFilterCollector<Class<out StartData>>(collector, source))
    }
}
