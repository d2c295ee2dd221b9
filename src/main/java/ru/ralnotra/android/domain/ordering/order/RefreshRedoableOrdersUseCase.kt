/*
 * Triggers the repository's refresh of orders for reordering, without suspending or returning
 * anything.
 */
package ru.ralnotra.android.domain.ordering.order

import javax.inject.Inject

class RefreshRedoableOrdersUseCase @Inject constructor(private val ordersRepository: OrdersRepository) {
    operator fun invoke() {
        ordersRepository.refreshOrdersForReordering()
    }
}
