/*
 * Collects the starter flow that the context builds for this block index directly into the given
 * Boolean collector.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.FlowCollector

internal class BlockStarterEmitter (
    private val context: StartLiveData.LoadingBlocksContext,
    private val index: Int
) {
    suspend fun invoke(collector: FlowCollector<Boolean>) = context.buildBlockStarterFlow(index).collect(collector)
}
