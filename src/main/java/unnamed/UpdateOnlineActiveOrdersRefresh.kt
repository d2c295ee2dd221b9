/*
 * Reloads online orders every 60 seconds, starting after a first 60-second wait, until the calling
 * coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.delay

class UpdateOnlineActiveOrdersRefresh(val viewModel: OrdersHistoryViewModel) {

    suspend operator fun invoke() {
        delay(60000L)
        while (true) {
            viewModel.reloadOnlineOrders()
            delay(60000L)
        }
    }
}
