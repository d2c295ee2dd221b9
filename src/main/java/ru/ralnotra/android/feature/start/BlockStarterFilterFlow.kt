/*
 * A lazy Int filter: on collect, upstream goes through a BlockStarterFilterCollector, which keeps
 * only values not below index.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BlockStarterFilterFlow (
    private val upstream: Flow<Int>,
    private val index: Int
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(BlockStarterFilterCollector<Int>(collector, index))
    }
}
