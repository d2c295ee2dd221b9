package unnamed

import kotlin.Function2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.RepeatOnLifecycleKt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects source through RepeatBlock each time owner reaches state, and restarts when the
 * lifecycle falls below state and returns.
 */
public class LifecycleRepeatContinuation(
    public val owner: PhoneNumberFragment,
    public val state: Lifecycle.State,
    public val source: FlowSource,
    completion: Continuation<*>?,
    public val fragment: PhoneNumberFragment,
) : SuspendLambda2(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    public var label: Int = 0

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return LifecycleRepeatContinuation(
            owner,
            state,
            source,
            completion,
            fragment
        )
    }

    public override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        return (create(p1, p2) as LifecycleRepeatContinuation).invokeSuspend(
            Unit
        )
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        // Label 1 is a resume after repeatOnLifecycle. Any other non-zero label means a resume
        // without a start.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt2.throwOnFailure(result)
        } else {
            ResultKt2.throwOnFailure(result)
            val block = RepeatBlock(source, null, fragment)
            // The label is set before the call, so a later resume takes the label 1 path.
            this.label = 1
            val outcome = RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, block, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            // When suspended, the marker is returned and the result arrives later by resume.
            if (outcome === suspended) {
                return suspended
            }
        }
        // Reached once repeatOnLifecycle returns, which happens after the lifecycle is destroyed.
        return Unit
    }
}
