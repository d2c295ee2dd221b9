/*
 * A suspend lambda that runs RedirectActivityContinuation, built with flowWrapper and activity,
 * under repeatOnLifecycle for lifecycleOwner at minState. Its label drives the steps. Label 0
 * starts the repeat and may suspend, label 1 is the resume after it returns, and any other label
 * fails. invoke first creates a fresh copy, so each run starts at label 0 with its own state.
 */
package unnamed

import kotlin.Function2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.RepeatOnLifecycleKt
import spay.sdk.RedirectActivity

class RedirectActivityCollector(
    val lifecycleOwner: ActivityToolbarHost,
    val minState: Lifecycle.State,
    val flowWrapper: SharedFlowWrapper,
    completion: CoroutineContinuation?,
    val activity: RedirectActivity
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * Copies the captured values into a new instance bound to the given completion; the value
     * argument is ignored.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return RedirectActivityCollector(lifecycleOwner, minState, flowWrapper, completion, activity)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as CoroutineContinuation) as RedirectActivityCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val e = RedirectActivityContinuation(flowWrapper, null, activity, 0)
                // The label is set before the call, so a resume after suspension goes to case 1
                // instead of starting the work again.
                label = 1
                val outcome = RepeatOnLifecycleKt.repeatOnLifecycle(lifecycleOwner, minState, e, this)
                if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
            }

            else -> {
                // Reached only with a label other than 0 or 1.
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
