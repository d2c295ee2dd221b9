/*
 * Emits a single pending item that wraps a progress record for this source and block index, with
 * its flag set to false.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.FlowCollector

internal class PendingProgressEmitter (
    private val source: StartDataSource<*>,
    private val index: Int
) {
    suspend fun invoke(collector: FlowCollector<StartData>) =
        collector.emit(StartData.PendingData(StartData.ProgressData(source, index), false))
}
