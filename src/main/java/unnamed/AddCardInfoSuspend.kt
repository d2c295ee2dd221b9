/*
 * Wraps one checkout-payment fetch as a coroutine body: invoke builds a fresh instance through
 * create, then runs invokeSuspend, which calls the owner's api and maps the answer. A success
 * becomes a PaymentInfo carrying the response meta's form URL and order id, while an error result
 * is returned unchanged. The only state is the owner reference, which create passes into each new
 * instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.datasource.api.model.response.CheckoutMobilePayResponse

@DebugMetadata(
    sourceFile = "SubscriptionRepositoryImpl.kt",
    lineNumbers = [],
    methodName = "invokeSuspend",
    className = "ru.ralnotra.android.repository.subscription.impl.SubscriptionRepositoryImpl\$getAddCardInfo\$2"
)
internal class AddCardInfoSuspend(
    val owner: SubscriptionRepositoryImpl,
    completion: Continuation<in AddCardInfoSuspend>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), (CoroutineScope, Continuation<*>) -> Any? {

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Rethrows any failure handed in when resumed, before the api is called.
        result.throwOnFailure()
        return when (val cardInfo = owner.api.getCheckoutMobilePay()) {
            is Result.Success<*> -> {
                val response: CheckoutMobilePayResponse = cardInfo.data
                // Only the last two fields come from the response, and both are null when meta is
                // null.
                Result.Success(
                    PaymentInfo(null, "", response.meta?.formUrl, response.meta?.orderId)
                )
            }
            is Result.Error -> cardInfo
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AddCardInfoSuspend(
            owner,
            completion as Continuation<in AddCardInfoSuspend>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        return (create(p1, p2) as AddCardInfoSuspend).invokeSuspend(
            kotlin.Result.success(Unit)
        )
    }
}
