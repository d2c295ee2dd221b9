/*
 * Maps a flow of StartData classes to a Boolean flow with one true per upstream emission.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BlockFlowSourceMapFlow (
    private val upstream: Flow<Class<out StartData>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BlockFlowSourceMapCollector<Class<out StartData>>(collector))
    }
}
