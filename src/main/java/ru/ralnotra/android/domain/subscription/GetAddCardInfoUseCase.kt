/*
 * Fetches the payment info for adding a card straight from the repository and returns its Result
 * unchanged.
 */
package ru.ralnotra.android.domain.subscription

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.PaymentInfo

class GetAddCardInfoUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {

    suspend operator fun invoke(): Result<PaymentInfo> {
        return subscriptionRepository.getAddCardInfo()
    }
}
