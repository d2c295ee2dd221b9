/*
 * Fetches one order by id and returns the repository's Result unchanged, so callers handle both
 * success and error.
 */
package ru.ralnotra.android.domain.ordering.order

import javax.inject.Inject

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

class GetOrderUseCase @Inject constructor(
    private val ordersRepo: OrdersRepository
) {

    suspend operator fun invoke(
        orderId: String
    ): Result<OrderDto> = ordersRepo.getOrder(orderId)
}
