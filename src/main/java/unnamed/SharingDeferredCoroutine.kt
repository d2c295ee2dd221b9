/*
 * Collects upstream into a SharingEmitter, which completes deferred with a StateFlow on the first
 * value. Any failure, including cancellation, completes deferred exceptionally and is rethrown.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SharingDeferredCoroutine<T>(
    private val upstream: Flow<T>,
    private val deferred: CompletableDeferred<StateFlow<T>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val resultRef = Ref.ObjectRef<MutableStateFlow<T>?>()
            val emitter = SharingEmitter(resultRef, scope, deferred)
            upstream.collect(emitter)
        } catch (t: Throwable) {
            // This has no effect if the first value already completed deferred.
            deferred.completeExceptionally(t)
            throw t
        }
    }
}
