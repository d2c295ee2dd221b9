/*
 * Counts each emitted value in a shared IntRef before passing it downstream, and picks the
 * forwarding call from the updated count.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class TakeFlowCollector<T>(
    private val consumed: Ref.IntRef,

    private val downstream: FlowCollector<T>,

    private val context: Any?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val count = ++consumed.element
        // The counter is incremented before this check, so from a start of 0 the first value gives
        // 1 and goes through emitValue with the context. Plain emit is used only while the count
        // stays below 1.
        if (count >= 1) {
            downstream.emitValue(value, context)
        } else {
            downstream.emit(value)
        }
    }
}
