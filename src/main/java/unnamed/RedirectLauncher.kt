/*
 * Suspend lambda that collects a flow into a RedirectEmitter bound to the activity, written as an
 * explicit state machine driven by label.
 */
package unnamed

import kotlin.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import spay.sdk.RedirectActivity

class RedirectLauncher
    (
    val flow: FilterNotNullFlow<Any?>,
    completion: Continuation<*>?,
    val activity: RedirectActivity,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return RedirectLauncher(flow, completion, activity)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        // invoke builds a fresh instance for each call, so each coroutine gets its own label
        // starting at 0.
        return RedirectLauncher(flow, completion, activity).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Label 0 starts collection and moves to 1 before it can suspend, so a later resume lands
        // in branch 1, rethrows any failure and returns Unit. Any other label means resume came
        // before invoke.
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val collector = RedirectEmitter(this.activity)
                this.label = 1
                if (this.flow.collect(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }

}
