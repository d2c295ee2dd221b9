/*
 * Coroutine body that calls repeatOnLifecycle on an owner, passing minState and a collector built
 * around block, and completes once that call returns. When caseIndex is 0, both holders are
 * treated as ScreenHost and block is wrapped in a FlowCollectLambda. For any other value, both are
 * treated as BaseBindingFragment and block is wrapped in a SharedFlowWrapper. resumeLabel records
 * whether repeatOnLifecycle has been started, so invokeSuspend can be re-entered on resume without
 * starting it again.
 */
package unnamed

import kotlin.Function2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Serves two kinds of owners; caseIndex selects which owner type and collector are used.
class RepeatOnLifecycleCoroutine5(
    @JvmField val firstFlow: ViewModelHolder,
    @JvmField val minState: Lifecycle.State,
    @JvmField val block: ProcessSuspendLambda,
    completion: Continuation<Any?>?,
    @JvmField val secondFlow: ViewModelHolder,
    @JvmField val caseIndex: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before repeatOnLifecycle starts and 1 after; any other value makes invokeSuspend throw.
     */
    @JvmField
    var resumeLabel = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies the holders and caseIndex into a fresh instance, so each run starts at label 0;
        // the casts fail if the holders do not match the chosen case.
        return when (caseIndex) {
            0 -> RepeatOnLifecycleCoroutine5(
                firstFlow as ScreenHost, minState, block,
                completion as Continuation<Any?>, secondFlow as ScreenHost, 0
            )
            else -> RepeatOnLifecycleCoroutine5(
                firstFlow as BaseBindingFragment, minState, block,
                completion as Continuation<Any?>, secondFlow as BaseBindingFragment, 1
            )
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return when (caseIndex) {
            0 -> (create(p1, p2) as RepeatOnLifecycleCoroutine5).invokeSuspend(Unit)
            else -> (create(p1, p2) as RepeatOnLifecycleCoroutine5).invokeSuspend(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(o: Any?): Any? {
        // Both branches follow the same steps and differ only in the owner cast and the collector
        // class.
        when (caseIndex) {
            0 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(o)
                } else {
                    ResultKt.throwOnFailure(o)
                    val owner = firstFlow as ScreenHost
                    val collector = FlowCollectLambda(block, null, secondFlow as ScreenHost, 0)
                    // Set first, so a resume after suspension returns Unit instead of calling
                    // repeatOnLifecycle again.
                    resumeLabel = 1
                    // Runs the suspending call with this lambda as its continuation.
                    val outcome = suspend {
                        owner.repeatOnLifecycle(minState, collector as suspend CoroutineScope.() -> Unit)
                    }.startCoroutineUninterceptedOrReturn(this)
                    // On suspension COROUTINE_SUSPENDED is passed up; the later resume re-enters
                    // with label 1 and only rethrows a failure.
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(o)
                } else {
                    ResultKt.throwOnFailure(o)
                    val owner = firstFlow as BaseBindingFragment
                    val pje = SharedFlowWrapper(block, null, secondFlow as BaseBindingFragment)
                    // As in case 0, the label is set before the call, so a resume does not restart
                    // the repeat.
                    resumeLabel = 1
                    val outcome = suspend {
                        owner.repeatOnLifecycle(minState, pje as suspend CoroutineScope.() -> Unit)
                    }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }


}
