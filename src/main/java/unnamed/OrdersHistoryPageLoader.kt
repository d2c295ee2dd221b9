/*
 * Loads the next page of online order history for OrdersHistoryViewModel and folds the result into
 * its screenState.
 */
package unnamed

import kotlinx.coroutines.flow.update
import ru.ralnotra.android.common.model.Result

internal class OrdersHistoryPageLoader(private val viewModel: OrdersHistoryViewModel) {

    suspend fun loadPage() {
        // Requests 10 orders starting at onlineOffset. On success the merged historyItems are
        // remapped and endReached is copied; on error the existing items stay and only
        // isLoadingMore and errorMessage change.
        when (val result = viewModel.ordersRepository.dataSource.loadOnlineOrders(viewModel.onlineOffset, 10, false)) {
            is Result.Success<*> -> {
                viewModel.updateOrdersHistory(result.data, isOnlineLoad = true)
                viewModel.screenState.update {
                    it.copy(
                        items = viewModel.mapOrderItems(viewModel.historyItems),
                        isLoadingMore = false,
                        endReached = viewModel.onlineEndReached,
                    )
                }
            }
            is Result.Error -> viewModel.screenState.update {
                it.copy(
                    isLoadingMore = false,
                    errorMessage = result.failure.message(null),
                )
            }
        }
    }
}
