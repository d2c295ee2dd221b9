/*
 * Resumes a continuation within a parent context and answers false to every child failure.
 */
package unnamed

import kotlin.coroutines.Continuation

class NonCancellableAwaiter<T>(
    continuation: Continuation<T>,
    context: ParentContext
) : ResumeContinuation<T>(continuation, context) {
    override fun onChildFailed(e: Throwable) = false
}
