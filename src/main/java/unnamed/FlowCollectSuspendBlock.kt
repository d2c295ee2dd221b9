/*
 * Collects a non-null-filtering flow into a ClientDataCollector built around the order fragment.
 * It runs as a suspend block whose label switches between the first run and a resume after collect
 * suspends.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class FlowCollectSuspendBlock(
    val flow: FilterNotNullFlow,
    completion: Continuation2<*>?,
    val orderFragment: SpayOrderFragment,
) : SuspendLambda2(2, completion), (Any?, Any?) -> Any? {
    var label = 0

    /**
     * The create value is ignored; only the captured flow and fragment carry over.
     */
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        return FlowCollectSuspendBlock(flow, completion, orderFragment) as Continuation2<Unit>
    }

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        return FlowCollectSuspendBlock(flow, continuation as Continuation2<*>?, orderFragment).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt2.throwOnFailure(result)
                // Set before collect, so a suspended collection resumes into branch 1, which only
                // rethrows a failure.
                this.label = 1
                val clientData = ClientDataCollector(orderFragment)
                if (flow.collect(clientData, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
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
}
