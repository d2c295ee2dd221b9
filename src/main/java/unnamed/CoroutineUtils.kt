/*
 * Starts a suspendable block with a receiver and a completion, then settles the completion's job
 * state from whatever the block returned at once.
 */
package unnamed

import kotlin.Function2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object CoroutineUtils {

    fun <T> invokeWithRecovery(
        completion: ResumeContinuation<T>,
        receiver: ResumeContinuation<T>,
        block: Function2<Any?, Any?, Any?>,
    ): Any? {
        val invokeResult = try {
            if (block is BaseContinuation)
                block.invoke(receiver, completion)
            else
                startCoroutineUnchecked(block, receiver, completion)
        } catch (e: Throwable) {
            // A throw during start is wrapped as Failed instead of escaping, so it passes through
            // makeCompletingOnce like any other result.
            Failed(false, e)
        }

        val result = if (invokeResult === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            val it = completion.makeCompletingOnce(invokeResult)
            // If the job still has to wait for children, the caller is told the call suspended;
            // otherwise a Failed state rethrows its cause and any other state is unboxed as the
            // return value.
            val isSubmissionLevel = it !== JobStates.COMPLETING_WAITING_CHILDREN

            if (isSubmissionLevel) {
                when (it) {
                    is Failed -> throw it.cause
                    else -> JobStates.unboxState(it)
                }
            } else {
                COROUTINE_SUSPENDED
            }
        }
        return result
    }
}
