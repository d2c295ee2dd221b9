/*
 * Flow whose collection runs a CombinedCollector inside a coroutineScope, handing it both source
 * flows, the downstream collector and the transform that takes a nullable value from each.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow<T1, T2, R>(
    private val firstFlow: Flow<T1>,
    private val secondFlow: Flow<T2>,
    private val transform: Function3<T1?, T2?, Continuation2<Any?>, Any?>
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        coroutineScope(CombinedCollector(firstFlow, secondFlow, collector, transform))
    }
}
