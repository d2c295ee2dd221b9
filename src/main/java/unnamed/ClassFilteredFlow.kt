/*
 * Filters a shared flow of Class objects down to those the OrderedDataSource accepts. Each collect
 * call subscribes to upstream anew with a ClassFilterCollector wrapping the downstream collector.
 * That collector forwards a value only when predicate.accepts returns true and drops the rest
 * silently.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class ClassFilteredFlow(
    upstream: MutableSharedFlow<Class<*>>,
    val predicate: OrderedDataSource
) : Flow<Class<out StartDataItem>> {

    val upstream: Flow<Class<*>> = upstream

    override suspend fun collect(
        collector: FlowCollector<Class<out StartDataItem>>
    ) = upstream.collect(ClassFilterCollector(collector, predicate))

    class ClassFilterCollector(
        val downstream: FlowCollector<Class<out StartDataItem>>,
        val predicate: OrderedDataSource
    ) : FlowCollector<Class<*>> {

        override suspend fun emit(value: Class<*>) {
            // The cast is unchecked and erased at runtime, so predicate.accepts alone decides what
            // passes.
            @Suppress("UNCHECKED_CAST")
            if (predicate.accepts(value as Class<out StartDataItem>)) downstream.emit(value)
        }

    }
}
