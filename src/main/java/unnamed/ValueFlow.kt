package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface ValueFlow<T> {
    /**
     * Contravariant collector: a ValueFlow<Int> may feed a FlowCollector<Any>.
     */
    suspend fun collect(collector: FlowCollector<in T>)
}
