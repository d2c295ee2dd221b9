/*
 * Holds the offline-order card state. Each id posted to orderIdRequests loads that order, and
 * offlineOrders exposes the result as a list of view items. A pending-order flow is collected for
 * the view model's lifetime and re-posts the current id on each emission, which reloads the order.
 * Navigation events are throttled within viewModelScope.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.OrderFeedbackDomain
import ru.ralnotra.android.common.model.ordering.OfflineOrderInfo

class OfflineOrdersHistoryCardViewModel(
    val resources: AnalyticsTracker,
    val offlineOrdersRepository: OfflineOrderLoader,
    val cardInteractor: ResourceHolder2
) : ViewModel() {
    val orderIdRequests = MutableLiveData<String>()
    val ordersChangedFlag = MutableLiveData<Boolean>()
    val navigationEvents = MutableLiveData<Event<Pair<OrderFeedbackDomain, String?>>>()
    val throttledNavigationEvents: LiveData<Event<Pair<OrderFeedbackDomain, String?>>> =
        throttleNavigationEvent(navigationEvents, viewModelScope)
    val orderInfo: MutableLiveData<OfflineOrderInfo?>
    val offlineOrders: LiveData<List<OfflineOrderViewItem>>

    init {
        // Each id creates a fresh loader and LiveData, so even a repeated id triggers a new load.
        val offlineOrderInfo = orderIdRequests.switchMap { orderId ->
            OfflineOrderInfoLoader(this, orderId).load()
        }
        orderInfo = MutableLiveData<OfflineOrderInfo?>(null)
        // listOfNotNull turns a null order into an empty list, so the list holds at most one item.
        offlineOrders = offlineOrderInfo.map { info ->
            listOfNotNull(info).map { OfflineOrderViewItem(it, this) }
        }
        // Collection is cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            cardInteractor.source.pendingOrder()
                .collect(OrdersFlowCollector(this@OfflineOrdersHistoryCardViewModel))
        }
    }
}
