/*
 * A two-state suspend block that keeps a collector running while lifecycleOwner is at least
 * minState. In state 0 it wraps block and flow into a ScheduleCollector and passes it to
 * repeatOnLifecycle. If that call suspends, the block returns COROUTINE_SUSPENDED and is later
 * resumed in state 1. State 1 only checks the result and then finishes with Unit.
 */
package unnamed

import kotlin.Function2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class LifecycleRepeatContinuation2(
    val lifecycleOwner: LifecycleHost,
    val minState: Lifecycle.State,
    val block: FilterNotNullFlow,
    completion: Continuation<Any>?,
    val flow: LifecycleHost,
) : SuspendLambda(
        2,
        completion,
    ), Function2<CoroutineScope?, Continuation<Any>?, Any?> {
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        LifecycleRepeatContinuation2(lifecycleOwner, minState, block, completion as Continuation<Any>, flow) as Continuation<Unit>

    /**
     * Each invoke starts a new instance, so label always begins at 0.
     */
    override fun invoke(
        o: CoroutineScope?,
        o1: Continuation<Any>?,
    ): Any? = (create(o, o1 as Continuation<*>) as LifecycleRepeatContinuation2).invokeSuspend(Unit)

    override fun invokeSuspend(`$result`: Any?): Any? {
        when (this.label) {
            0 ->
                {
                    ResultKt2.throwOnFailure(`$result`)
                    val collector = ScheduleCollector(this.block, null, this.flow)
                    // label moves to 1 before the call, so a later resumption lands in branch 1
                    // instead of starting the collector again.
                    label = 1
                    if (repeatOnLifecycle(
                            this.lifecycleOwner,
                            this.minState,
                            collector,
                            this,
                        ) ===
                        COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }

            1 ->
                {
                    ResultKt2.throwOnFailure(`$result`)
                }

            else -> {
                // Any label other than 0 or 1 means the block was resumed without first being
                // invoked.
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
