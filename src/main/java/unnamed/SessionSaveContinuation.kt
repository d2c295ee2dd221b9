/*
 * Coroutine body that calls loadCatalog on the storage with key and returns Unit once that call
 * has finished. invoke creates a fresh instance for the given scope and runs it at once. label
 * records progress: 0 starts the call, and 1 means the body is resuming after loadCatalog
 * suspended.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import kotlin.Function2
class SessionSaveContinuation(
        val storage: AuthRepository,
        val key: String,
        completion: Continuation<Any?>?
) : SuspendLambda2(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {
    var label: Int = 0

    override fun create(value: Any, completion: Continuation<*>): Continuation<Unit> =
            SessionSaveContinuation(storage, key, completion as Continuation<Any?>)

    override fun invoke(coroutineScopeHolder: CoroutineScope, continuation: Continuation<Any?>?): Any? =
            (create(coroutineScopeHolder, continuation!!) as SessionSaveContinuation)
                    .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any {
        val coroutineSuspended: Any = CoroutineIntrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                label = 1
                // When loadCatalog suspends, the marker is returned to the caller. The later
                // resume arrives with label 1, which does nothing more and returns Unit.
                if (storage.loadCatalog(key, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
