package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TakeFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect gets a fresh sentinel, so the catch can tell this collection's own abort
        // apart from aborts thrown by other flows.
        val sentinel = Any()
        val counter = IntHolder()
        try {
            return upstream.collect(TakeFlowCollector(counter, collector, sentinel))
        } catch (e: AbortFlowException) {
            // Only the abort raised by this flow's own collector ends collection quietly.
            if (e.owner !== sentinel) throw e
        }
    }
}
