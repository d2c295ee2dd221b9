/*
 * Two-argument suspend lambda that calls repeatOnLifecycle on owner for the given state. Each time
 * the lifecycle reaches that state, it runs a SuspendRequestBlock built from the flow, collector
 * and fragment. Its label drives it: label 0 starts the call and label 1 finishes after a resume.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.functions.Function2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.RepeatOnLifecycleKt

internal class RepeatOnLifecycleCollector3(
    private val owner: NoMatchingCardsFragment,
    private val state: Lifecycle.State,
    private val flow: FilterNotNullFlow,
    continuation: Continuation2<*>?,
    private val collector: FlowCollector,
    private val fragment: NoMatchingCardsFragment,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    private var label = 0

    /**
     * Copies the captured fields into a new instance; the scope argument is not kept.
     */
    override fun create(obj: Any?, continuation: Continuation2<*>?): Continuation2<*> {
        val collector = this.collector
        val fragment = this.fragment
        return RepeatOnLifecycleCollector3(owner, state, flow, continuation, collector, fragment)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation2<*>) as RepeatOnLifecycleCollector3).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val label = this.label
        // Label 1 means repeatOnLifecycle has returned after suspending, so its result is only
        // checked for failure. Any other nonzero label is reported as an illegal resume.
        if (label != 0) {
            if (label == 1) {
                ResultKt2.throwOnFailure(p0)
            } else {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultKt2.throwOnFailure(p0)
            val collector = this.collector
            val fragment = this.fragment
            val flow = this.flow
            val block = SuspendRequestBlock(flow, null, collector, fragment)
            // The label is set before the call, so a resume after suspension lands in the label 1
            // branch.
            this.label = 1
            val obj = RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, block, this)
            if (obj === COROUTINE_SUSPENDED) {
                return obj
            }
        }
        return Unit
    }
}
