/*
 * Feeds upstream values into one MutableStateFlow held in resultRef; the first emit creates it and
 * completes deferred with a wrapper tied to the scope's job.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job

class SharingEmitter<T>(
    private val resultRef: Ref.ObjectRef<MutableStateFlow<T>?>,
    private val scope: CoroutineScope,
    private val deferred: CompletableDeferred<StateFlow<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Later emits only set the value; a value equal to the current one causes no new emission.
        resultRef.element?.let { it.value = value } ?: run {
            // The first value creates the state and completes the deferred with its read-only view
            val newResult = MutableStateFlow(value)
            val sharedFlow = SharedFlowWrapper(newResult, scope.coroutineContext.job)
            deferred.complete(sharedFlow)
            resultRef.element = newResult
        }
    }
}
