/*
 * Runs one offline-order lookup as a coroutine body: invoke copies the repository and orderId into
 * a fresh instance through create, then runs invokeSuspend. That method returns whatever the
 * repository's api gives for that orderId, with no mapping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    sourceFile = "OrderingRepositoryImpl.kt",
    lineNumbers = [],
    methodName = "invokeSuspend",
    className = "ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl\$getOfflineOrder\$2"
)
internal class OfflineOrderSuspend(
    val repository: OrderingRepository2,
    val orderId: String,
    completion: Continuation<in OfflineOrderSuspend>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), (CoroutineScope, Continuation<*>) -> Any? {

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Rethrows a failure passed in when resumed, so the api is not called after an error.
        result.throwOnFailure()
        return repository.api.getOfflineOrder(orderId)
    }

    /**
     * The value argument, which is the coroutine scope, is dropped; only the captured fields carry
     * over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return OfflineOrderSuspend(
            repository,
            orderId,
            completion as Continuation<in OfflineOrderSuspend>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        return (create(p1, p2) as OfflineOrderSuspend).invokeSuspend(
            kotlin.Result.success(Unit)
        )
    }
}
