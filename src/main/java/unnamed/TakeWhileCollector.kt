package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Collector that checks for every emitted value provided [predicate] and throws [AbortFlowException]
 * to stop flow generation
 */
class TakeWhileCollector<T>(
    private val predicate: NotUnavailablePredicate,
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    /**
     * The failing value is dropped and collection stops; the exception carries this collector as
     * its owner.
     */
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            downstream.emit(value)
        } else {
            throw AbortFlowException(this)
        }
    }

}
