/*
 * Wraps a downstream collector so that it receives only the StartData classes the given source
 * handles.
 */
package ru.ralnotra.android.feature.start

import kotlinx.coroutines.flow.FlowCollector

internal class BlockFlowSourceFilterCollector<T> (
    private val collector: FlowCollector<Class<out StartData>>,
    private val source: StartDataSource<*>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // When isForDataSource returns false, the class is silently dropped and nothing is
        // emitted.
        if (source.isForDataSource(value as Class<out StartData>)) {
            collector.emit(value as Class<out StartData>)
        }
    }
}
