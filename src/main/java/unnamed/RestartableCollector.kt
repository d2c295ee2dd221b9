/*
 * Runs one block at a time for the latest emitted value. Each emit cancels the job kept in the
 * shared holder, joins it, then launches block undispatched. A finished block cancels the whole
 * scope.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class RestartableCollector<T>(
    private val holder: Ref.ObjectRef<CancellableJob>,
    private val scope: CoroutineScope,
    private val block: suspend (key: Any?) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        holder.element?.let { previousJob ->
            previousJob.cancel(AnchoredDragCancellationException())
            // Joining makes the old block fully stop before the new one starts, so two blocks
            // never run together.
            previousJob.join()
        }

        holder.element = scope.launchDefault(start = CoroutineStart.UNDISPATCHED) {
            block(value)
            // Ends the outer scope once the block has finished
            scope.cancel(AnchoredDragCancellationException())
        }
    }
}
