/*
 * A no-argument suspend lambda that calls source.perform once with key and collector, run as a
 * two-state machine. label 0 starts the call, and label 1 only checks the result after a resume.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendedCallContinuation(
    private val source: ScopedSuspendAction,
    private val key: SdkAuthParams,
    private val collector: CoroutineArgs,
    completion: Continuation<*>?
) : SuspendLambda(1, completion), (Continuation<*>) -> Any? {

    var label = 0

    /**
     * Copies the captured arguments into a fresh instance, so each invoke runs with its own label
     * set to 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = SuspendedCallContinuation(
        source, key, collector, completion
    )

    override fun invoke(completion: Continuation<*>): Any? =
        (create(completion) as SuspendedCallContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(param: Any?): Any? {
        when (label) {
            0 -> {
                param.throwOnFailure()
                // label is set before the call, so a resume after suspension goes to state 1
                // instead of calling perform again.
                label = 1
                source.perform(key, collector, this).let {
                    // COROUTINE_SUSPENDED is passed up so the caller suspends too. Any other
                    // return falls through to Unit, and perform's value is dropped.
                    if (it == COROUTINE_SUSPENDED) return it
                }
            }

            1 -> param.throwOnFailure()

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
