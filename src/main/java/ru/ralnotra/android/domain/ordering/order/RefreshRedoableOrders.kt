/*
 * Asks the orders repository to refresh the orders used for reordering, through a plain call that
 * does not suspend.
 */
package ru.ralnotra.android.domain.ordering.order

import javax.inject.Inject

class RefreshRedoableOrders @Inject constructor(
    private val ordersRepository: OrdersRepository
) {
    operator fun invoke() {
        ordersRepository.refreshOrdersForReordering()
    }
}
