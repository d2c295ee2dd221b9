/*
 * Suspend lambda over a CoroutineScope that sends one LoyaltyAwardRequest built from orderId to
 * repository.dataSource.spendLoyaltyAward. Each invocation runs on a fresh copy bound to the
 * caller's continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.datasource.api.model.request.LoyaltyAwardRequest

class SpendLoyaltyAwardLambda(
    val repository: LoyaltyRepositoryImpl,
    val orderId: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SpendLoyaltyAwardLambda(repository, orderId, completion as Continuation<Any?>)
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Creates a new instance for this call and starts it with a successful Unit result, so
        // repeated invocations share no state.
        return (create(p1, p2) as SpendLoyaltyAwardLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure it is resumed with, so the award request is sent only after a
        // successful start.
        result.getOrThrow()
        return repository.dataSource.spendLoyaltyAward(LoyaltyAwardRequest(orderId))
    }
}
