/*
 * Suspends until the repository's refreshOrders call returns, and yields its result.
 */
package ru.ralnotra.android.domain.ordering.order

import javax.inject.Inject

class RefreshOrdersUseCase @Inject constructor(private val ordersRepo: OrdersRepository) {
    suspend operator fun invoke() = ordersRepo.refreshOrders()
}
