/*
 * Coroutine body that calls repeatOnLifecycle on owner with minState, passing a
 * LaunchedCollectionContinuation built from block and scope as the action to repeat. invoke builds
 * a fresh instance through create and runs it at once. invokeSuspend is a two-step machine: label
 * 0 starts the call, and label 1, reached on resume, only rethrows a failure and finishes with
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Function2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class RepeatOnLifecycleCoroutine3(
    @JvmField val owner: StateHolder2,
    @JvmField val minState: Lifecycle.State,
    @JvmField val block: FlowCollector2,
    completion: Continuation<Any?>?,
    @JvmField val scope: StateHolder2
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * Copies every captured value into a new instance with the given completion, and value is not
     * used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RepeatOnLifecycleCoroutine3(owner, minState, block, completion as Continuation<Any?>, scope)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as RepeatOnLifecycleCoroutine3).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val collection = LaunchedCollectionContinuation(block, null, scope)
            // label is set before starting, so a later resume enters the finishing branch instead
            // of starting again.
            this.label = 1
            // Runs the suspending call with this object as its completion, so it resumes here with label 1
            val outcome = (suspend {
                owner.repeatOnLifecycle(minState, collection as suspend CoroutineScope.() -> Unit)
            }).startCoroutineUninterceptedOrReturn(this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
