/*
 * FlowCollector that discards every emitted value, for collecting a flow only to run it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

object EmptyCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
