/*
 * Fetches checkout info and payment method info at the same time on the IO dispatcher, combines
 * them into a CheckoutInfo and emits one Result to the LiveData scope. A checkout error passes
 * through unchanged. A checkout success with a null price becomes
 * Result.Error(ConflictFailure.Empty). The payment response goes into CheckoutInfo as it is,
 * whatever its outcome.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.CheckoutInfo
import ru.ralnotra.android.common.model.subscription.CheckoutParams

internal suspend fun LiveDataScope<Result<*>>.getCheckoutInfo(
    useCase: SubscriptionCheckoutInfoUseCase,
    params: CheckoutParams,
) {
    val result: Result<*> = withContext(Dispatchers.IO) {
        // Both async requests start before either await, so they overlap and the block waits for
        // the slower one.
        val checkoutDeferred =
            async { useCase.checkoutRepository.fetchCheckoutInfo(params.purchaseId, params.optionId) }
        val paymentDeferred = async {
            useCase.paymentMethodRepository.fetchPaymentMethodInfo("", "")
        }
        val checkoutResponse = checkoutDeferred.await()
        val paymentResponse = paymentDeferred.await()
        when (checkoutResponse) {
            is Result.Success<*> -> {
                val price = checkoutResponse.data.price
                val bonus = checkoutResponse.data.bonuses
                if (price == null) {
                    Result.Error(ConflictFailure.Empty)
                } else {
                    Result.Success(
                        CheckoutInfo(
                            paymentResponse,
                            checkoutResponse.data.label,
                            price.toInt(),
                            bonus,
                            checkoutResponse.data.conditions
                        )
                    )
                }
            }
            is Result.Error -> {
                // The checkout error itself becomes the emitted result, so its failure reaches
                // observers unchanged.
                checkoutResponse
            }
        }
    }
    // emit runs after withContext has returned, so the value is posted from the caller's context
    // rather than from IO.
    emit(result)
}
