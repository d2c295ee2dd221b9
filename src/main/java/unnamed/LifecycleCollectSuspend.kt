/*
 * Suspend lambda with two states that builds a RequestCoroutine3 from the state source, target
 * view and context, then hands it to repeatOnLifecycle on the lifecycle host for the given state.
 * Label 0 means not started. Label 1 means it is waiting on repeatOnLifecycle; resuming there only
 * rethrows a failure or finishes with Unit. create copies the captured values into a fresh
 * instance, and invoke runs that copy from the start.
 */
package unnamed

import kotlin.jvm.functions.Function2

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.RepeatOnLifecycleKt

class LifecycleCollectSuspend(
    val lifecycleHost: LifecycleHost,
    val state: Lifecycle.State,
    val stateSource: StateSource,
    completion: Continuation2<*>?,
    val target: ScreenView,
    val context: Context
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<*> {
        return LifecycleCollectSuspend(lifecycleHost, state, stateSource, completion, target, context)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation2<*>) as LifecycleCollectSuspend).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is an invalid resume.
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt2.throwOnFailure(result)
        } else {
            ResultKt2.throwOnFailure(result)
            val target = this.target
            val context: Context = this.context
            val stateSource = this.stateSource
            val block = RequestCoroutine3(stateSource, null, target, context)
            // The label is set before the call, so a later resume lands in the label-1 branch.
            this.label = 1
            val o1 = RepeatOnLifecycleKt.repeatOnLifecycle(
                lifecycleHost,
                state,
                block,
                this
            )
            val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
            if (o1 === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
