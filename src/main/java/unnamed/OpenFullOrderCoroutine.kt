/*
 * Builds a suspend block that loads one order by id and reports the outcome to events. On success
 * it passes the callback's action for the order, and on error it sends a Failure action.
 */
package unnamed

import ru.ralnotra.android.domain.ordering.order.OrdersRepository

import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

internal fun OrdersHistoryViewModel.openFullOrder(
  orderId: String,
  callback: (OrderDto) -> OrdersHistoryAction,
): suspend CoroutineScope.() -> Unit = {
  when (val result = (source.repository as OrdersRepository).getOrder(orderId)) {
    is Result.Success -> events.handle(callback(result.data))
    is Result.Error -> events.handle(OrdersHistoryAction.Failure())
  }
}
