/*
 * A suspend lambda that collects flow into a TargetCollector wrapping source, written as a
 * resumable state machine keyed by label.
 */
package unnamed

import kotlin.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowCollectingCoroutine(
    val flow: ValueProvider4,
    continuation: Continuation<*>?,
    val source: ResultTarget
) :
    SuspendLambda2(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return FlowCollectingCoroutine(flow, completion, source)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each invoke builds a fresh instance with the given continuation, so label starts at 0 on
        // every run.
        return FlowCollectingCoroutine(flow, o1 as Continuation<*>?, source).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentLabel=label
        when(currentLabel)
        {
            0->
            {
                ResultKt2.throwOnFailure(result)
                val collector = TargetCollector(source)
                // label is set before collect, so if collect suspends, the resume enters branch 1
                // and only rethrows a failure.
                label = 1
                val outcome = flow.collect(collector, this)
                val suspended = COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1->
                ResultKt2.throwOnFailure(result)
            else->
            {
                // A label other than 0 or 1 means the instance was resumed without being started.
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        return Unit
    }

}
