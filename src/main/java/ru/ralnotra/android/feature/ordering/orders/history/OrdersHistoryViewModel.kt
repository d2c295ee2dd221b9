/*
 * Backs the order history screen with two independent pipelines. Online orders come from a paged
 * Listing, combined with a one-shot UTC time value and an optional single order looked up by the
 * id given to start. The first combined value decides whether to open that order as an active
 * order or as a history entry. Online progress indicators are merged from the listing and the
 * single-order lookup. Offline orders are paged by hand with an offset into a StateFlow of
 * PaginatedUiState; paging starts at construction and restarts on refresh or retry.
 */
package ru.ralnotra.android.feature.ordering.orders.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.domain.PaginatedUiState
import ru.ralnotra.android.common.model.Listing
import ru.ralnotra.android.common.model.LoadState
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.ordering.OfflineOrderInfo
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase
import ru.ralnotra.android.domain.ordering.order.GetOrderInfoUseCase
import ru.ralnotra.android.domain.ordering.order.MarkOrderCompleteUseCase
import ru.ralnotra.android.domain.ordering.order.history.GetOfflineOrdersHistoryUseCase
import ru.ralnotra.android.domain.ordering.order.history.GetOnlineOrdersHistoryUseCase
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * A recoverable order is active whatever its status; otherwise activity depends on the channel,
 * and this when, being an expression, must cover every DistributionChannel value with its two
 * branches.
 */
val OrderInfo.isActive: Boolean
    get() = when {
        isRecoverable -> true
        else -> when (distributionChannel) {
            // Active restaurant statuses, matched by OrderStatus ordinal
            DistributionChannel.RESTAURANT -> when (status.ordinal) {
                // Because these are ordinals, reordering or inserting OrderStatus entries changes
                // which statuses count as active, unlike the named DELIVERY list.
                0, 1, 2, 5, 6, 7, 8, 9, 13 -> true
                else -> false
            }

            DistributionChannel.DELIVERY -> when (status) {
                OrderStatus.NEW,
                OrderStatus.PAY_HOLD_IN_PROCESS,
                OrderStatus.PAY_HELD,
                OrderStatus.WAIT_FOR_GET,
                OrderStatus.SEND_ERROR,
                OrderStatus.CLAIM_ACCEPTED,
                OrderStatus.PERFORMER_FOUND,
                OrderStatus.SEND_TO_CASHIER,
                OrderStatus.IN_DELIVERY -> true
                else -> false
            }
        }
    }

private const val PAGE_SIZE = 10
const val OFFLINE_HISTORY = true
const val ONLINE_HISTORY = false
const val ONLINE_ORDERS_FRAGMENT = 0
const val OFFLINE_ORDERS_FRAGMENT = 1

class OrdersHistoryViewModel @Inject constructor(
    getOnlineOrdersHistoryUseCase: GetOnlineOrdersHistoryUseCase,
    getUtcTimeUseCase: GetUtcTimeUseCase,
    getOrderInfoUseCase: GetOrderInfoUseCase,
    private val getOfflineOrdersHistoryUseCase: GetOfflineOrdersHistoryUseCase,
    private val analytics: Analytics,
) : LifecycleViewModel() {

    private val onlineOrderIdSource = MutableLiveData<String>()
    private val onlineOrderLoadState = MutableLiveData<LoadState>()
    /**
     * Each posted id gets a new MediatorLiveData. The source is removed on its first value, so
     * only the lookup's first result is kept, with load state moving from Running to Succeed
     * around it. A null id sets a null result without any lookup.
     */
    private val onlineOrder: LiveData<Result<OrderInfo>> = onlineOrderIdSource.switchMap {
        MediatorLiveData<Result<OrderInfo>>().apply {
            if (it != null) {
                val params = GetOrderInfoUseCase.Params(it, null)
                onlineOrderLoadState.postValue(LoadState.Running)
                val wantedResult = getOrderInfoUseCase(params)
                addSource(wantedResult) { result ->
                    removeSource(wantedResult)
                    onlineOrderLoadState.postValue(LoadState.Succeed)
                    value = result
                }
            } else value = null
        }
    }

    private val listingOnlineOrders: Listing<OrderInfo> =
        getOnlineOrdersHistoryUseCase(viewModelScope)

    /**
     * Joins the paged list, a time value emitted once by the liveData builder and the single-order
     * result into one Triple, which pagedOrdersData also reads.
     */
    private val combinedDataSource: LiveData<Triple<PagedList<OrderInfo>?, TimeBasedData<Calendar>?, Result<OrderInfo>?>> =
        listingOnlineOrders
            .pagedList
            .combineLatest(
                source1 = liveData { emit(getUtcTimeUseCase.timeBased()) },
                source2 = onlineOrder,
            ).apply {
                // The observer removes itself on its first value, so only the first combined
                // Triple is inspected; if that Triple holds no Result.Success, no navigation
                // happens.
                val observer = object : Observer<Triple<PagedList<OrderInfo>?, TimeBasedData<Calendar>?, Result<OrderInfo>?>> {
                    override fun onChanged(
                        triple: Triple<PagedList<OrderInfo>?, TimeBasedData<Calendar>?, Result<OrderInfo>?>
                    ) {
                        removeObserver(this)
                        val (_, _, resultOfOrderInfo) = triple
                        if (resultOfOrderInfo is Result.Success) {
                            val orderInfo = resultOfOrderInfo.data
                            // An active order opens the order screen with its OrderDto; any other
                            // order opens the history detail with its id and number.
                            if (orderInfo.isActive) {
                                _activeOnlineOrderNavigationEvent.value = Event(resultOfOrderInfo.data.orderDto)
                            } else {
                                _historyOrderNavigationEvent.value = Event(
                                    OrderHistoryNavigationData(
                                        id = orderInfo.orderId,
                                        orderNumber = orderInfo.orderNumber,
                                    )
                                )
                            }
                        }
                    }
                }
                // Observed with the view model itself as LifecycleOwner, so the navigation check
                // does not depend on a UI observer.
                observe(this@OrdersHistoryViewModel, observer)
            }

    internal val pagedOrdersData: LiveData<Pair<PagedList<OrderInfo>?, TimeBasedData<Calendar>?>> =
        combinedDataSource.map { Pair(it.first, it.second) }

    /**
     * While one source is Running, a non-Running value from the other is dropped. Example: the
     * list refresh posts Succeed while the order lookup is Running, so the state stays Running;
     * when the lookup then posts Succeed and the list is not Running, Succeed is shown.
     */
    internal val refreshOnlineOrdersState: MediatorLiveData<LoadState> = MediatorLiveData<LoadState>().apply {
        addSource(listingOnlineOrders.refreshState) {
            if (onlineOrderLoadState.value != LoadState.Running || it == LoadState.Running) {
                value = it
            }
        }
        addSource(onlineOrderLoadState) {
            if (listingOnlineOrders.refreshState.value != LoadState.Running || it == LoadState.Running) {
                value = it
            }
        }
    }

    /**
     * Running from the listing is ignored while a refresh is Running, and the start of a refresh
     * forces Succeed, so load-more progress and refresh progress are not shown together.
     */
    internal val loadStateOnlineOrders: LiveData<LoadState> = MediatorLiveData<LoadState>().apply {
        addSource(listingOnlineOrders.loadState) {
            if (
                it !=
                LoadState.Running ||
                refreshOnlineOrdersState.value !=
                LoadState.Running
            ) {
                value = it
            }
        }
        addSource(refreshOnlineOrdersState) {
            if (it == LoadState.Running) {
                value = LoadState.Succeed
            }
        }
    }
    internal val emptyEventOnlineOrders: LiveData<Event<Unit>>? =
        listingOnlineOrders.emptyEvent

    private val _historyOrderNavigationEvent = MutableLiveData<Event<OrderHistoryNavigationData>>()
    internal val historyOrderNavigationEvent: LiveData<Event<OrderHistoryNavigationData>>
        get() = _historyOrderNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _activeOnlineOrderNavigationEvent = MutableLiveData<Event<OrderDto>>()
    internal val activeOnlineOrderNavigationEvent: LiveData<Event<OrderDto>>
        get() = _activeOnlineOrderNavigationEvent.throttleNavigationEvent(viewModelScope)

    // OFFLINE ORDERS

    private val _offlineState =
        MutableStateFlow<PaginatedUiState<OfflineOrderInfo>>(PaginatedUiState.Initial)
    internal val offlineState: StateFlow<PaginatedUiState<OfflineOrderInfo>> =
        _offlineState

    private var currentOfflineOrdersOffset: Int = 0
    private var endOfflineOrdersReached: Boolean = false
    private var offlineOrderIdRateClick: String? = null
    private var offlineOrdersJob: Job? = null

    private val _surveyNavigationEvent = MutableLiveData<Event<String>>()
    internal val surveyNavigationEvent: LiveData<Event<String>>
        get() = _surveyNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _collapseExpandedOfflineOrderEvent = MutableLiveData<Unit>()
    internal val collapseExpandedOfflineOrderEvent: MutableLiveData<Unit> =
        _collapseExpandedOfflineOrderEvent

    /**
     * Refreshes the online list whenever an order is marked complete, and loads the first offline
     * page at construction, before any UI asks for it.
     */
    init {
        MarkOrderCompleteUseCase.orderMarkedCompleteEvent.observe(this) {
            if (it != null) listingOnlineOrders.refresh()
        }
        loadNextOfflineOrdersPage()
    }

    internal fun start(
        orderId: String?,
    ) {
        // Posted rather than set, so the lookup in onlineOrder starts on a later main-thread pass
        // and not inside this call.
        onlineOrderIdSource.postValue(orderId)
    }

    internal fun onRetryClickOnline() {
        viewModelScope.launch {
            listingOnlineOrders.retry()
        }
    }

    internal fun onRetryClickOffline() {
        refreshOfflineOrders()
    }

    internal fun onRefreshOnline() {
        listingOnlineOrders.refresh()
    }

    internal fun onRefreshOffline() {
        refreshOfflineOrders()
    }

    fun sendEvent() {
        analytics.logEvent("history_item_click")
    }

    fun onRateOfflineOrderClick(orderId: String) {
        offlineOrderIdRateClick = orderId
        _surveyNavigationEvent.value = Event(orderId)
    }

    /**
     * Loads the next page of offline orders.
     *
     * This function is responsible for loading the next set of offline orders using pagination. It updates the
     * `offlineState` property with the loaded data.
     */
    fun loadNextOfflineOrdersPage() {
        // Returns early while a page is in flight or after a short page, so repeated scroll
        // triggers do not stack requests.
        if (_offlineState.value is PaginatedUiState.Loading ||
            _offlineState.value is PaginatedUiState.LoadingMore ||
            endOfflineOrdersReached
        ) {
            return
        }
        // At offset 0 the list starts empty; later pages build on the items of the last Success,
        // and any other state, such as Error, also starts from an empty list.
        val currentItems = if (currentOfflineOrdersOffset == 0)
            emptyList()
        else
            (_offlineState.value as? PaginatedUiState.Success)?.items ?: emptyList()
        // An empty base shows full Loading; a non-empty one keeps the items visible with
        // LoadingMore.
        _offlineState.value = if (currentItems.isEmpty()) {
            PaginatedUiState.Loading
        } else {
            PaginatedUiState.LoadingMore(
                currentItems = currentItems,
            )
        }

        offlineOrdersJob = viewModelScope.launch {
            when (
                val result = getOfflineOrdersHistoryUseCase(
                    offset = currentOfflineOrdersOffset,
                    10,
                )
            ) {
                is Result.Success -> {
                    // Keeps the first offset items, appends the page and drops equal duplicates.
                    // Example: at offset 10 with 10 items shown, a 4-item response gives 14 items,
                    // endReached true (4 < 10) and offset 14. The offset grows by the response
                    // size even when distinct removes items.
                    val newList =
                        currentItems.take(currentOfflineOrdersOffset) + result.data
                    val finalList = newList.distinct()
                    endOfflineOrdersReached = result.data.size < 10
                    currentOfflineOrdersOffset += result.data.size
                    _offlineState.value = PaginatedUiState.Success(
                        items = finalList,
                        endReached = endOfflineOrdersReached,
                    )
                }
                is Result.Error -> {
                    // Error carries no items, so the list is no longer shown; retry goes through
                    // refreshOfflineOrders, which reloads from offset 0.
                    _offlineState.value = PaginatedUiState.Error(
                        failure = result.failure,
                    )
                }
            }
        }
    }

    private fun refreshOfflineOrders() {
        // Cancelling first keeps an older request from writing its page into the reset state;
        // resetting to Initial lets the in-flight guard in loadNextOfflineOrdersPage pass.
        offlineOrdersJob?.cancel()
        currentOfflineOrdersOffset = 0
        endOfflineOrdersReached = false
        _offlineState.value = PaginatedUiState.Initial
        loadNextOfflineOrdersPage()
    }

    fun collapseExpandedOfflineOrder() {
        // Setting Unit again still notifies observers, so each call reaches the offline list.
        _collapseExpandedOfflineOrderEvent.value = Unit
    }
}
