/*
 * Suspends while the orders repository refreshes its orders.
 */
package ru.ralnotra.android.domain.ordering.order

import javax.inject.Inject

class RefreshOrders @Inject constructor(
    private val ordersRepo: OrdersRepository
) {
    suspend operator fun invoke() {
        ordersRepo.refreshOrders()
    }
}
