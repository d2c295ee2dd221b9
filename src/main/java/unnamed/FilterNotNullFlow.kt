/*
 * Wraps an upstream flow of nullable values so that collectors receive only the non-null ones, by
 * passing each upstream emission through a filtering collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilterNotNullFlow<T : Any>(private val upstream: ValueFlow<T?>) : ValueFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(FilterNotNullCollector(collector))
    }

    private class FilterNotNullCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T?> {
        override suspend fun emit(value: T?) {
            // Null values are dropped, and nothing is emitted in their place.
            if (value != null) {
                downstream.emit(value)
            }
        }
    }
}
