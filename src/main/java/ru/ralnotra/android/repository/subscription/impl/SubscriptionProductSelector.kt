/*
 * Sends the product id, converted to a string inside an IdRequest, as the chosen product for one
 * subscription and returns the api's result unchanged.
 */
package ru.ralnotra.android.repository.subscription.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.request.IdRequest

class SubscriptionProductSelector(
    private val productId: Long,
    private val repository: SubscriptionRepositoryImpl,
    private val subscriptionId: String
) {

    fun select(): Result<Unit> {
        val idRequest = IdRequest(productId.toString())
        return repository.api.setSubscriptionProduct(subscriptionId, idRequest)
    }
}
