/*
 * Runs a collecting block each time lifecycleOwner reaches minState, as a coroutine that suspends
 * once inside repeatOnLifecycle. On first entry it builds MoreOnRefreshJob from flow and
 * collectFlow and calls repeatOnLifecycle with itself as the continuation. When that call returns
 * or resumes, the coroutine finishes with Unit.
 */
package unnamed

import kotlin.Function2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RepeatOnLifecycleCoroutine(val lifecycleOwner: LifecycleHost, val minState: Lifecycle.State, val flow: FilterNotNullFlow, completion: Continuation<*>?, val collectFlow: LifecycleHost) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        RepeatOnLifecycleCoroutine(lifecycleOwner, minState, flow, completion, collectFlow) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>?): Any? =
        (create(p1, p2) as RepeatOnLifecycleCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        (value as? Result<*>)?.getOrThrow()
        when (label) {
            0 -> {
                val block = MoreOnRefreshJob(flow, null, collectFlow)
                // label moves to 1 before the call, so a later resume lands in the finishing
                // branch.
                label = 1
                // the suspending extension is called with this coroutine as its continuation
                @Suppress("UNCHECKED_CAST")
                val repeat = LifecycleOwner::repeatOnLifecycle as Function4<LifecycleOwner, Lifecycle.State, Any?, Continuation<*>, Any?>
                // Calling the extension through a function reference lets this coroutine be passed
                // in as its continuation. A suspended return is handed up unchanged.
                if (repeat(lifecycleOwner, minState, block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> Unit
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
