/*
 * Passes each value on to the downstream collector; if that emit throws, the exception is put into
 * the shared ObjectRef before it is rethrown, so code holding the same ref can see what failed
 * downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class CatchingFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val errorHolder: Ref.ObjectRef<Throwable>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            errorHolder.element = e
            throw e
        }
    }

}
