/*
 * Emits a single ProgressData carrying this block's source and index to the given collector.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.FlowCollector

internal class BlockDataFlowProgress(
    private val source: StartDataSource<*>,
    private val index: Int
) {
    suspend operator fun invoke(collector: FlowCollector<StartData>) {
        collector.emit(StartData.ProgressData(source, index))
    }
}
