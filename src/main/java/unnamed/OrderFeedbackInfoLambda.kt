/*
 * Wraps a call to the repository API's getOrderFeedbackInfo as a coroutine block taking a
 * CoroutineScope.
 */
package unnamed

import kotlin.Function2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl\$getOrderFeedbackInfo\$result\$1", f = "OrderingRepositoryImpl.kt", l = [], m = "invokeSuspend")
public class OrderFeedbackInfoLambda(
    public val repository: OrderingRepository2,
    completion: Continuation<*>?,
) : SuspendLambda2(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        // Each start gets a new instance holding the same repository.
        return OrderFeedbackInfoLambda(repository, completion)
    }

    public override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        return (create(p1, p2) as OrderFeedbackInfoLambda).invokeSuspend(Unit)
    }

    /**
     * There is no suspension point and no label: a failure result is rethrown, and otherwise the
     * API result is returned directly as the block's value.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        ResultKt2.throwOnFailure(result)
        return repository.api.getOrderFeedbackInfo()
    }
}
