/*
 * Passes the product id and quantity straight to SubscriptionRepository.selectProduct and returns
 * its Result unchanged, with no checks of its own.
 */
package ru.ralnotra.android.domain.subscription

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result

class SetSubscriptionProduct @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {

    suspend operator fun invoke(
        productId: String,
        quantity: Long
    ): Result<Unit> {
        return subscriptionRepository.selectProduct(productId, quantity)
    }
}
