/*
 * Coroutine body that collects upstream into a FlowCollectorAdapter4 built from the fragment with
 * variant 2, and returns Unit once collection ends. Each invoke starts a fresh instance. Label 0
 * starts collecting, and label 1 handles the resume after a suspended collect, rethrowing any
 * failure.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendingCollectContinuation(
    val upstream: ValueProvider4<out Any?>,
    completion: Continuation<*>?,
    val inputFlow: SdkFlowBottomSheetFragment
) : SuspendLambda2(2, completion), Function2<CoroutineScope, Continuation<*>?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return SuspendingCollectContinuation(upstream, completion, inputFlow) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt2.throwOnFailure(result)
                val throughCollector = FlowCollectorAdapter4(inputFlow, 2)
                // label is set before collect, so a suspended collect resumes in state 1.
                label = 1
                if (upstream.collect(throughCollector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

            }
            1 -> {
                ResultKt2.throwOnFailure(result)
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with" +
                        " coroutine")
                return null
            }
        }
        return Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>?): Any? {
        // A new instance is built directly rather than through create, and the scope argument is
        // not used.
        return SuspendingCollectContinuation(upstream, p2, inputFlow).invokeSuspend(Unit)
    }
}
