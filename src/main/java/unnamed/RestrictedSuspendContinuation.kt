/*
 * Base continuation for coroutines with restricted suspension, which may only run in
 * EmptyCoroutineContext. Construction rejects a completion with any other context, and context
 * always reports EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedSuspendContinuation(completion: Continuation<Any?>?) :
    BaseContinuationImpl(completion) {
    init {
        // A null completion skips the check.
        if (completion != null) {
            require(completion.context === EmptyCoroutineContext) {
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            }
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
