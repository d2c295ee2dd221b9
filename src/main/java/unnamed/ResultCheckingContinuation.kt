/*
 * A continuation step that rethrows a failed result and otherwise returns the success value
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultCheckingContinuation(
    completion: Continuation<Any?>?,
    context: CoroutineContext?
) : ContinuationImpl(completion, context) {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // Reached only on success, so this is the value.
        return result.getOrNull()
    }

}
