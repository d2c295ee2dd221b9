/*
 * Coroutine body that runs a flow collection tied to the lifecycle. It wraps the flow and the
 * action in a FlowBlock and passes it to repeatOnLifecycle, which runs the block each time the
 * owner reaches minState and cancels it when the owner drops below. Label 0 starts this call,
 * label 1 is the resume after it returns, and any other label is an error. create builds a fresh
 * instance from the captured values, so invoke never reuses one that is already running.
 */
package unnamed

import kotlin.Function2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.RepeatOnLifecycleKt
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class RepeatOnLifecycleCollector(
    val `$lifecycleOwner`: LifecycleHost,
    val `$minState`: Lifecycle.State,
    val `$this_launchAndCollectIn`: ObservedFlow,
    completion: Continuation<Any?>?,
    val `$action`: LifecycleHost
) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label: Int = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RepeatOnLifecycleCollector(
            `$lifecycleOwner`,
            `$minState`,
            `$this_launchAndCollectIn`,
            completion as Continuation<Any?>,
            `$action`
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (this.create(
            p1,
            p2
        ) as RepeatOnLifecycleCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultChecks.throwOnFailure(`$result`)
                val block = FlowBlock(`$this_launchAndCollectIn`, null, `$action`)
                // The label is set before the call, so if repeatOnLifecycle suspends, the later
                // resume enters branch 1 instead of starting the work again.
                this.label = 1
                val outcome = RepeatOnLifecycleKt.repeatOnLifecycle(
                    `$lifecycleOwner`,
                    `$minState`,
                    block,
                    this
                )
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                // On resume, any failure from repeatOnLifecycle is rethrown; otherwise the body
                // completes with Unit.
                ResultChecks.throwOnFailure(`$result`)
            }
            else -> {
                callBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
