/*
 * Suspend lambda that runs in a CoroutineScope and clears the repository's sections cache.
 */
package unnamed

import kotlin.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class InvalidateAwardsAction(
        @JvmField val repository: OffersRepositoryImpl,
        continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = run {
        // Each invocation gets a fresh copy bound to the caller's completion, so no coroutine
        // state is shared between runs.
        val instance = InvalidateAwardsAction(repository, completion as Continuation<Any?>)
        instance as Continuation<Unit>
    }

    /**
     * Creates a copy and runs its body at once with a success value.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
            (create(p1, p2) as InvalidateAwardsAction).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? = run {
        // Rethrows the failure if the resumed result was a failure, so the cache is cleared only
        // on success.
        result.getOrThrow()
        repository.sectionsCache.clear()
        Unit
    }
}
