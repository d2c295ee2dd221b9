/*
 * Passes downstream only integers at or above index; with index 2, a 1 is dropped while 2 and 3
 * pass.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.FlowCollector

internal class BlockStarterFilterCollector<T> (
    private val collector: FlowCollector<Int>,
    private val index: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Int >= index) {
            collector.emit(value as Int)
        }
    }
}
