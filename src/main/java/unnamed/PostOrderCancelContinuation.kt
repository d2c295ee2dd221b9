/*
 * Suspend lambda that sends an order cancel request, built from the captured order id and reason
 * code, through the repository's API. create copies the captured values onto a fresh instance
 * bound to the new completion, and invoke runs that instance at once. invokeSuspend returns the
 * API call's result directly and keeps no label.
 */
package unnamed

import ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl

import kotlin.jvm.functions.Function2

import ru.ralnotra.android.common.model.ordering.OrderCancelRequest

class PostOrderCancelContinuation(
    val repository: OrderingRepositoryImpl,
    val orderId: String,
    val reason: Int,
    completion: Continuation2<Any?>
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        @Suppress("UNCHECKED_CAST")
        return PostOrderCancelContinuation(
            repository,
            orderId,
            reason,
            completion as Continuation2<Any?>
        ) as Continuation2<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation2<*>) as PostOrderCancelContinuation).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        return repository.api
            .cancelOrder(OrderCancelRequest(orderId, reason))
    }
}
