/*
 * Exposes history orders as LiveData. switchMap runs each source update through OrdersLoader and
 * follows only the latest result, which OrderItemsMapper then maps.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

class OrdersViewModel(
    ordersInteractor: OrdersInteractor,
) : ViewModel() {
    val orders: LiveData<List<HistoryOrder>> =
        ordersInteractor.source.updates()
            .switchMap(OrdersLoader())
            .map(OrderItemsMapper(0))
}
