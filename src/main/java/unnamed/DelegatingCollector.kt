/*
 * Adapts an ObservableSequence to FlowCollector by forwarding each emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DelegatingCollector<T>(private val delegate: ObservableSequence<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        delegate.emit(value)
    }
}
