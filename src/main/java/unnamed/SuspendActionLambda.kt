/*
 * Collects a ValueStream into one of two sinks as a restartable coroutine body. Mode 0 wraps the
 * target as a PrimarySink in a PrimarySinkCollector; any other mode wraps it as a SecondarySink in
 * a SecondarySinkCollector. invoke and create build a fresh instance with the same stream, target
 * and mode, so each run keeps its own label. Label 0 starts collection and switches to 1 before
 * collect is called, so a resumption after suspension only rethrows a failure and then returns
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SuspendActionLambda(
    val stream: ValueStream,
    completion: Continuation<*>?,
    val target: StreamSink,
    val mode: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    /**
     * Any mode other than 0 becomes 1 in the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0 -> SuspendActionLambda(stream, completion, target, 0)
            else -> SuspendActionLambda(stream, completion, target, 1)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return when (mode) {
            // Because a new instance runs each time, this receiver's label stays 0 and it can be
            // invoked again.
            0 -> SuspendActionLambda(stream, continuation, target, 0).invokeSuspend(Result.success(Unit))
            else -> SuspendActionLambda(stream, continuation, target, 1).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // For mode 0 a target that is not a PrimarySink fails here with
                    // ClassCastException, before label changes.
                    val collector = PrimarySinkCollector(target as PrimarySink, 1)
                    label = 1
                    if (stream.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = SecondarySinkCollector(target as SecondarySink)
                    label = 1
                    if (stream.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
