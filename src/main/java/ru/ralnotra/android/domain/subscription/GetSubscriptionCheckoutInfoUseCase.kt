/*
 * Builds subscription checkout data by fetching checkout details and payment method info at the
 * same time on the IO dispatcher. The two results are combined into one CheckoutInfo, which a
 * liveData builder emits. A checkout error is returned as is, and a checkout response without a
 * price becomes an Empty conflict error.
 */
package ru.ralnotra.android.domain.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.CheckoutInfo
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.domain.checkout.GetPaymentMethodInfoUseCase
import ru.ralnotra.android.domain.checkout.PaymentContext

class GetSubscriptionCheckoutInfoUseCase @Inject constructor(
    private val subscriptionRepo: SubscriptionRepository,
    private val getPaymentMethodInfoUseCase: GetPaymentMethodInfoUseCase
) {
    operator fun invoke(
        params: CheckoutParams
    ): LiveData<Result<CheckoutInfo>> {
        // The liveData block runs once it has an active observer. withContext moves both calls off
        // the main thread and returns the combined result.
        return liveData {
            val result = withContext(Dispatchers.IO) {
                // Both async calls start before either is awaited, so the two requests run in
                // parallel. The total wait is about the longer call, not the sum of both.
                val checkoutCall = async {
                    subscriptionRepo.getSubscriptionCheckoutInfo(
                        params.purchaseId,
                        params.optionId
                    )
                }

                val paymentCall = async {
                    getPaymentMethodInfoUseCase(PaymentContext.Subscription)
                }

                val info = checkoutCall.await()
                val paymentInfo = paymentCall.await()
                // When the checkout call fails, its error is returned and the payment info is not
                // used.
                when (info) {
                    is Result.Success -> {
                        val price = info.data.price
                        val bonuses = info.data.bonuses
                        // Price is required here. Bonuses and conditions are passed along exactly
                        // as the repository returned them.
                        if (price != null) {
                            Result.Success(
                                CheckoutInfo(
                                    paymentInfo,
                                    info.data.label,
                                    price,
                                    bonuses,
                                    info.data.conditions
                                )
                            )
                        } else Result.Error(ConflictFailure.Empty)
                    }
                    is Result.Error -> info
                }
            }
            // The combined result is emitted once, after both calls have finished.
            emit(result)
        }
    }
}
