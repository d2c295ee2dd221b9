/*
 * Passes the chosen product id for a subscription to the repository's selectProduct and returns
 * its result unchanged.
 */
package ru.ralnotra.android.domain.subscription

import javax.inject.Inject

class SetSubscriptionProductUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {

    suspend operator fun invoke(subscriptionId: String, productId: Long) =
        subscriptionRepository.selectProduct(subscriptionId, productId)

}
