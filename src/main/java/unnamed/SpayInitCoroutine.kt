/*
 * Coroutine body that collects stateFlow into a StateCollector built from the repository, the
 * lifecycle owner and the application context, and finishes when collection ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.functions.Function2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import android.content.Context

class SpayInitCoroutine(
    val stateFlow: ValueProvider4,
    completion: Continuation2?,
    val repository: FlowCollector3,
    val context: LifecycleOwner2,
    val appContext: Context
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        // Label 0 starts collection and sets label 1 before calling collect, so a resume after
        // suspension lands in case 1, which only rethrows a failure. Any other label fails.
        when (this.label) {
            0 -> {
                ResultKt2.throwOnFailure(result)
                val collector = StateCollector(repository, context, appContext)
                this.label = 1
                if (stateFlow.collect(collector, this) === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            1 -> ResultKt2.throwOnFailure(result)

            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        return SpayInitCoroutine(stateFlow, completion, repository, context, appContext)
    }

    /**
     * Each invoke builds a fresh copy via create and runs it from label 0, so an instance is never
     * reused across calls.
     */
    override fun invoke(
        coroutineScopeHolder: Any?,
        completion: Any?
    ): Any? = (create(coroutineScopeHolder as CoroutineScope, completion as Continuation2) as SpayInitCoroutine).invokeSuspend(Unit)
}
