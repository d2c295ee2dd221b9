/*
 * Runs the combine loop inside coroutineScope, so it returns only after all child collectors
 * finish, and a failure cancels the others.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun combineInternal(
    collector: FlowCollector<Any>,
    transform: suspend (FlowCollector<Any>, Array<Any?>) -> Any,
    arrayFactory: () -> Array<Any?>?,
    flows: Array<Flow<Any>>,
) {
    coroutineScope {
        CombineInternalCoroutine(collector, transform, arrayFactory, flows).run(this)
    }
}
