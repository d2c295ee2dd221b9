/*
 * Suspend lambda that asks the repository's api for a delivery partner's code, converts it to an
 * Int, stores it in the repository's idCache under the partner id and returns it in
 * Result.Success. invokeSuspend runs straight through in one call without suspending.
 */
package unnamed

import ru.ralnotra.android.domain.delivery.DeliveryRepository

import kotlin.jvm.functions.Function2

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.response.PartnerCodeResponse

class DeliveryPartnerCoroutine(
    val repository: DeliveryRepository,
    val partnerId: String,
    completion: Continuation2<*>?,
) : SuspendLambda2(2, completion), Function2<ScopeContext, Continuation2<Unit>, Any?> {

    override fun create(
        value: Any?,
        completion: Continuation2<*>
    ): Continuation2<Unit> {
        return DeliveryPartnerCoroutine(
            repository,
            partnerId,
            completion
        ) as Continuation2<Unit>
    }

    override fun invoke(p1: ScopeContext, p2: Continuation2<Unit>): Any? {
        return (create(p1, p2) as DeliveryPartnerCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        ResultKt2.throwOnFailure(value)
        val repository = repository
        val result: Result<PartnerCodeResponse> = repository.api.getDeliveryPartnerCode(partnerId)
        if (result is Result.Success) {
            val code = result.data.code
            if (code != null) {
                val intValue = code.toInt()
                // The cache is written only for a non-null code, and before the success is
                // returned.
                repository.idCache.put(partnerId, intValue)
                return Result.Success(intValue)
            }
            // A successful response with a null code becomes an error carrying
            // ConflictFailure.Empty, not a success.
            return Result.Error(ConflictFailure.Empty)
        }
        if (result is Result.Error) {
            // An api error is passed through unchanged and nothing is cached.
            return result
        }
        NoWhenBranchFailures.report()
        return null
    }
}
