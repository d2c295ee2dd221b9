/*
 * Holds the order history screen state, covering two paged lists fed from separate repositories
 * and the flow for repeating a past order. Online orders come in pages of 10 through
 * ordersRepository.config and are merged into historyItems, mapped with the catalogProducts cache
 * and published in screenState. Offline orders page through offlineOrdersRepository.handleAction
 * and are published in offlineState. Each list keeps its own offset, end flag and
 * refreshing/loading flags, and these flags keep a refresh and a load-more from overlapping.
 * One-off effects go out through the events SharedFlow, and offline navigation goes out through
 * offlineNavigationAction.
 */
package unnamed

import ru.ralnotra.android.common.ui.toErrorMessage

import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.ordering.order.OrdersRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.ordering.OfflineOrderInfo
import ru.ralnotra.android.datasource.api.model.ordering.OrderHistoryItemDto
import ru.ralnotra.android.datasource.api.model.ordering.RepeatCartProductDto

/**
 * ViewModel для экрана истории заказов. Объединяет онлайн-заказы из бэкенда и локально
 * сохранённые заказы (offline-orders), а также управляет повтором заказа
 * (добавление продуктов в корзину, шторка повтора, аналитика).
 *
 * Состояние онлайн-списка — [OrdersHistoryState], офлайн-списка — [OfflineOrdersState];
 * они управляют пагинацией и статусом загрузки.
 * События для экрана отдаются через [events].
 */
internal class OrdersHistoryViewModel(
    boundDataObserver: BoundDataObserver,
    private val ordersRepository: OrdersRepository,
    private val offlineOrdersRepository: OfflineOrdersRepository,
    private val ordersDataSource: OrdersDataSource,
    private val orderInteractor: OrderInteractor,
    private val repeatCartRepository: RepeatCartRepository,
    private val sessionStore: SessionTsfStore,
    private val userStore: UserStore,
    private val configStore: ConfigStore,
    private val analytics: FirebaseAnalyticsHelper,
    private val appComponent: AppComponent,
) : LifecycleViewModel() {

    /**
     * One extra buffer slot lets the non-suspending tryEmit calls in the click handlers succeed
     * while a collector is still handling the previous event. With no collector and no replay, an
     * emitted event is lost.
     */
    private val _events = MutableSharedFlow<OrdersHistoryEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<OrdersHistoryEvent> = _events

    /**
     * Comes straight from the injected observer and is not touched by any other method here.
     */
    val ordersData: LiveData<BoundData<Unit>> = boundDataObserver.observeBoundData()

    /**
     * The merged online list, with no repeated id. It is the single source that mapOrderItems
     * turns into screenState.items.
     */
    private var historyItems: List<OrderHistoryItemDto> = emptyList()
    /**
     * Catalog cache keyed by product id. resolveCatalogProducts adds to it, and mapOrderItems
     * reads it every time the online list is mapped.
     */
    private var catalogProducts: Map<Long, CatalogProduct> = emptyMap()

    private val _messages = MutableLiveData<String>()
    /**
     * Set together with pendingRepeatOrderId when a repeat request succeeds. Both are cleared by
     * hideRepeatDialog, and a null here makes both sheet actions return early.
     */
    private var repeatProducts: List<RepeatCartProductDto>? = null
    private var pendingRepeatOrderId: String? = null

    /**
     * The background reload started by updateOrdersHistory while some order still has progress
     * data. It is cancelled once no such order is left.
     */
    private var ordersWatchJob: Job? = null
    /**
     * Kept so that refreshOnlineOrders can cancel a load-more still in flight.
     */
    private var loadMoreJob: Job? = null

    /**
     * Number of online items counted as loaded. It is the offset for the next page.
     */
    private var onlineOffset = 0
    /**
     * True once a page shorter than 10 items has come back.
     */
    private var onlineEndReached = false

    private val _screenState = MutableStateFlow(OrdersHistoryState())
    val screenState: StateFlow<OrdersHistoryState> = _screenState.asStateFlow()

    private val _offlineState = MutableStateFlow(OfflineOrdersState())
    val offlineState: StateFlow<OfflineOrdersState> = _offlineState.asStateFlow()

    /**
     * Null means no pending navigation. It is set only when an offline order is clicked.
     */
    private val _offlineNavigationAction = MutableStateFlow<OfflineHistoryAction?>(null)
    val offlineNavigationAction: StateFlow<OfflineHistoryAction?> = _offlineNavigationAction.asStateFlow()

    private var offlineOrders: List<OfflineOrderInfo> = emptyList()
    /**
     * Offset for the next offline page. It grows by raw page sizes, before duplicates are removed.
     */
    private var offlineOrdersLoaded = 0
    private var offlineEndReached = false

    /**
     * Collects for the life of the ViewModel. Each refresh event resets both lists, and each reset
     * returns early if its list is already refreshing.
     */
    init {
        viewModelScope.launch {
            appComponent.refreshEvents().collect {
                refreshOnlineOrders()
                refreshOfflineOrders()
            }
        }
    }

    /** Маппит онлайн-заказы в элементы списка с учётом загруженных продуктов каталога. */
    private fun mapOrderItems(list: List<OrderHistoryItemDto>): List<OnlineOrdersItem> {
        // Every call maps against the current catalogProducts, so products cached later appear in
        // the next mapping.
        return list.map { dto ->
            OrderHistoryMapper.toOrderHistoryItem(dto, catalogProducts)
        }
    }

    /** Маппит офлайн-заказы в UI-модели карточек. */
    private fun mapOfflineOrders(list: List<OfflineOrderInfo>): List<OfflineOrderCardUiState> {
        // A missing store address becomes an empty string so that the card always has text.
        return list.map { it ->
            OfflineOrderCardUiState(
                orderId = it.orderId,
                orderTime = it.orderTime,
                storeAddress = it.storeAddress.orEmpty(),
                price = AmountFormatter2.priceResourceForAmount(it.grossAmount, false)
            )
        }
    }

    /**
     * Перезагружает первую страницу онлайн-заказов, если сейчас не идёт обновление
     * или подгрузка. Ошибка загрузки не меняет состояние.
     */
    private suspend fun reloadOnlineOrders() {
        // Skipping here keeps this reload from overwriting the list or offset while a user refresh
        // or load-more is in flight.
        val currentState = _screenState.value
        if (currentState.isRefreshing || currentState.isLoadingMore) return
        // This is a background reload of every loaded page. Success replaces the whole list with
        // the reloaded items and resets the offset to their count. Errors are ignored, so the
        // visible list and error state stay as they were.
        when (val result = ordersRepository.config(0, maxOf(onlineOffset, 10), forceUpdate = false)) {
            is Result.Success -> {
                // With append false, the offset becomes the number of reloaded items. For example,
                // with 30 items loaded the request is (0, 30); if 30 come back, the offset stays
                // 30 and endReached is false because 30 is not below 10.
                updateOrdersHistory(result.data, append = false)
                // Leaves isRefreshing untouched, because this path only starts when no refresh is
                // running.
                _screenState.update { it.copy(
                    items = mapOrderItems(historyItems),
                    isLoadingMore = false,
                    errorMessage = null,
                    endReached = onlineEndReached
                ) }
            }
            is Result.Error -> Unit
        }
    }

    /** Жёсткий сброс состояния и перезагрузка первой страницы офлайн-заказов. */
    fun refreshOfflineOrders() {
        // A second refresh while one is running is ignored, so only one first-page request is in
        // flight.
        if (_offlineState.value.isRefreshing) return
        // The counters are reset before the launch so the request below uses offset 0.
        offlineOrdersLoaded = 0
        offlineEndReached = false
        _offlineState.update {
            it.copy(isRefreshing = true, errorMessage = null)
        }
        viewModelScope.launch {
            when (val result = offlineOrdersRepository.handleAction(offlineOrdersLoaded)) {
                is Result.Success -> {
                    // A page shorter than 10 marks the end. For example, 7 items give endReached
                    // true and an offset of 7.
                    offlineEndReached = result.data.size < 10
                    offlineOrdersLoaded += result.data.size
                    // A refresh replaces the whole list instead of appending to it.
                    offlineOrders = result.data.distinctBy { it.orderId }
                    _offlineState.update {
                        it.copy(
                            orders = mapOfflineOrders(offlineOrders),
                            isRefreshing = false,
                            isLoadingMore = false,
                            endReached = offlineEndReached,
                            errorMessage = null
                        )
                    }
                }
                is Result.Error -> _offlineState.update {
                    // The previous orders stay on screen and only the flags and the message
                    // change.
                    it.copy(
                        isRefreshing = false,
                        isLoadingMore = false,
                        errorMessage = result.failure.toErrorMessage()
                    )
                }
            }
        }
    }

    /**
     * Обработчик действий со списком офлайн-заказов.
     *
     * - Refresh/Retry → перезагрузка офлайн-списка.
     * - LoadMore → подгрузка следующей страницы (если список не закончился и не идёт refresh/load).
     * - OrderClicked → аналитика и переход к офлайн-заказу.
     */
    fun handleOfflineOrderAction(action: ListCommand) {
        when (action) {
            ListCommand.Refresh,
            ListCommand.Retry -> {
                refreshOfflineOrders()
            }
            ListCommand.LoadMore -> {
                // Runs only when no load-more or refresh is in progress and the list is not known
                // to be finished.
                if (_offlineState.value.isLoadingMore || _offlineState.value.isRefreshing) return
                if (_offlineState.value.endReached) return
                // The flag is set synchronously before the launch, so a second LoadMore in the
                // same frame returns at the guard.
                _offlineState.update {
                    it.copy(isLoadingMore = true)
                }
                viewModelScope.launch {
                    // The offset counts raw items. For example, two pages of 10 that share 2 ids
                    // give an offset of 20 but a list of 18.
                    when (val result = offlineOrdersRepository.handleAction(offlineOrdersLoaded)) {
                        is Result.Success -> {
                            offlineEndReached = result.data.size < 10
                            offlineOrdersLoaded += result.data.size
                            // Existing orders come first and a repeated id keeps its first copy.
                            offlineOrders = (offlineOrders + result.data).distinctBy { it.orderId }
                            _offlineState.update {
                                it.copy(
                                    orders = mapOfflineOrders(offlineOrders),
                                    isLoadingMore = false,
                                    endReached = offlineEndReached,
                                    errorMessage = null
                                )
                            }
                        }
                        is Result.Error -> {
                            // The already loaded orders are kept and only the error message is
                            // set.
                            _offlineState.update {
                                it.copy(
                                    isRefreshing = false,
                                    isLoadingMore = false,
                                    errorMessage = result.failure.toErrorMessage()
                                )
                            }
                        }
                    }
                }
            }
            is ListCommand.OrderClicked -> {
                analytics.trackEvent("history_item_click", null)
                // The navigation request is exposed as state rather than as an event, and the
                // screen reads it from offlineNavigationAction.
                _offlineNavigationAction.update {
                    OfflineHistoryAction.OpenOfflineHistory(action.orderId)
                }
            }
        }
    }

    /**
     * Обработчик действий со списком онлайн-заказов.
     *
     * - Refresh/Retry → перезагрузка онлайн-списка.
     * - LoadMore → подгрузка следующей страницы (если список не закончился и не идёт refresh/load).
     * - OrderClicked → для активного заказа загружаем его полностью и открываем, иначе
     *   публикуем событие OpenOrder с id и номером.
     * - RepeatClicked → запускается повтор заказа.
     * - ContinuePartialRepeatBottomSheet → добавляем продукты в корзину и остаёмся в истории.
     * - OpenCartFromRepeatBottomSheet → аналогично, но затем открываем корзину.
     * - DismissRepeatBottomSheet / DismissProductsAddedToast → закрытие шторки повтора / тоста.
     */
    fun handleOnlineOrderAction(action: ClickEvents) {
        when (action) {
            ClickEvents.Refresh,
            ClickEvents.Retry -> {
                refreshOnlineOrders()
            }
            ClickEvents.LoadMore -> {
                // The same guards as the offline LoadMore, applied to screenState.
                if (_screenState.value.isLoadingMore || _screenState.value.isRefreshing) return
                if (_screenState.value.endReached) return
                _screenState.update { it.copy(isLoadingMore = true) }
                // Stored so that a refresh can cancel it before the offset is reset.
                loadMoreJob = viewModelScope.launch {
                    // Requests 10 items starting at the current offset. On success, append true
                    // adds the page size to the offset.
                    when (val result = ordersRepository.config(onlineOffset, 10, forceUpdate = false)) {
                        is Result.Success -> {
                            updateOrdersHistory(result.data, append = true)
                            _screenState.update { it.copy(
                                items = mapOrderItems(historyItems),
                                isLoadingMore = false,
                                errorMessage = null,
                                endReached = onlineEndReached
                            ) }
                        }
                        is Result.Error -> {
                            // Leaves items as they are, so the loaded pages stay visible next to
                            // the error.
                            _screenState.update { it.copy(
                                isRefreshing = false,
                                isLoadingMore = false,
                                errorMessage = result.failure.failureResource()
                            ) }
                        }
                    }
                }
            }
            is ClickEvents.OrderClicked -> {
                analytics.trackEvent("history_item_click", null)
                val orderId = action.orderId
                // An active order is loaded in full before opening. A failed load falls back to
                // opening the order by id and number.
                if (action.active) {
                    // emit suspends inside a coroutine. The non-active path below uses tryEmit
                    // because it runs outside one.
                    viewModelScope.launch {
                        when (val result = orderInteractor.openFullOrder(orderId)) {
                            is Result.Success -> _events.emit(OrdersHistoryEvent.OpenFullOrder(result.data))
                            is Result.Error -> _events.emit(OrdersHistoryEvent.OpenOrder(orderId, action.orderNumber))
                        }
                    }
                    return
                }
                _events.tryEmit(OrdersHistoryEvent.OpenOrder(orderId, action.orderNumber))
            }
            is ClickEvents.RepeatClicked -> {
                analytics.trackEvent("click_repeat_order", mapOf("screen_name" to "history"))
                val orderId = action.orderId
                viewModelScope.launch {
                    // On success, the products are passed through resolveCatalogProducts, which
                    // also fills the catalog cache, and the order id is kept for the cart call. On
                    // failure an UNAVAILABLE error is sent.
                    when (val result = orderInteractor.getRepeatCartProducts(orderId)) {
                        is Result.Success -> {
                            repeatProducts = resolveCatalogProducts(result.data)
                            pendingRepeatOrderId = orderId
                        }
                        is Result.Error -> _events.emit(
                            OrdersHistoryEvent.RepeatError(RepeatErrorType.UNAVAILABLE, null)
                        )
                    }
                }
            }
            ClickEvents.ContinuePartialRepeatBottomSheet -> {
                // Acts only while a partial-repeat sheet is shown, no sheet action is already
                // running, and repeat products are held.
                val partialState = _screenState.value.repeatOrderState as? ProductsState.Partial ?: return
                if (partialState.actionInProgress != null) return
                val products = repeatProducts ?: return
                analytics.trackEvent(
                    "repeat_and_stay_at_history",
                    mapOf("screen_name" to "history")
                )
                // Marks the sheet busy before the launch, so repeated taps return at the
                // actionInProgress check.
                updateRepeatAction(RepeatAction.CONTINUE)
                viewModelScope.launch {
                    // A full success hides the sheet and shows the products-added toast. A failure
                    // hides the sheet, and addRepeatProductsToCart then sends the error event.
                    addRepeatProductsToCart(
                        products,
                        pendingRepeatOrderId,
                        onAllAvailable = {
                            hideRepeatDialog(trackClose = false)
                            _screenState.update { it.copy(isProductsAddedToastVisible = true) }
                        },
                        onPartialRepeat = { hideRepeatDialog(trackClose = false) }
                    )
                }
            }
            ClickEvents.DismissRepeatBottomSheet -> {
                // trackClose true logs the close, but only if a partial sheet is showing.
                hideRepeatDialog(trackClose = true)
            }
            ClickEvents.OpenCartFromRepeatBottomSheet -> {
                // The same guards and busy marking as the continue action. Only the success step
                // differs, sending OpenCart instead of showing the toast.
                val partialState = _screenState.value.repeatOrderState as? ProductsState.Partial ?: return
                if (partialState.actionInProgress != null) return
                val products = repeatProducts ?: return
                analytics.trackEvent(
                    "repeat_and_go_to_cart",
                    mapOf("screen_name" to "history")
                )
                updateRepeatAction(RepeatAction.OPEN_CART)
                viewModelScope.launch {
                    addRepeatProductsToCart(
                        products,
                        pendingRepeatOrderId,
                        onAllAvailable = {
                            hideRepeatDialog(trackClose = false)
                            _events.tryEmit(OrdersHistoryEvent.OpenCart)
                        },
                        onPartialRepeat = { hideRepeatDialog(trackClose = false) }
                    )
                }
            }
            ClickEvents.DismissProductsAddedToast -> {
                _screenState.update { it.copy(
                    isProductsAddedToastVisible = false
                ) }
            }
        }
    }

    /** Жёсткий сброс пагинации и перезагрузка первой страницы онлайн-заказов. */
    fun refreshOnlineOrders() {
        // Only a running refresh blocks this. A running load-more is cancelled instead.
        if (_screenState.value.isRefreshing) return
        // Without the cancel, a late page could append onto the reset offset and list.
        loadMoreJob?.cancel()
        onlineOffset = 0
        onlineEndReached = false
        _screenState.update {
            it.copy(isRefreshing = true, errorMessage = null)
        }
        viewModelScope.launch {
            // The offset was just set to 0, so this always asks for the first 10 items.
            when (val result = ordersRepository.config(onlineOffset, 10, forceUpdate = false)) {
                is Result.Success -> {
                    updateOrdersHistory(result.data, append = false)
                    _screenState.update { it.copy(
                        items = mapOrderItems(historyItems),
                        isRefreshing = false,
                        isLoadingMore = false,
                        errorMessage = null,
                        endReached = onlineEndReached
                    ) }
                }
                is Result.Error -> {
                    // On error the offset stays 0 and endReached stays false, so a later LoadMore
                    // starts from the first page.
                    _screenState.update { it.copy(
                        isRefreshing = false,
                        isLoadingMore = false,
                        errorMessage = result.failure.failureResource()
                    ) }
                }
            }
        }
    }

    /**
     * Обновляет список онлайн-заказов (с дедупликацией по id) и пагинацию.
     * Если хотя бы у одного заказа есть детали статуса с заполненным полем progress,
     * стартует фоновое обновление списка; иначе эта задача отменяется.
     */
    private fun updateOrdersHistory(items: List<OrderHistoryItemDto>, append: Boolean) {
        // For example, a page of 10 keeps paging open, while a page of 4 ends it.
        onlineEndReached = items.size < 10
        // Appending adds to the offset and replacing sets it. For example, offset 20 plus a page
        // of 10 gives 30, but a refresh returning 10 gives 10.
        onlineOffset = if (append) onlineOffset + items.size else items.size
        // Loaded items come first and a new page follows them; distinctBy keeps the first
        // occurrence when an id repeats. orEmpty maps every null id to one key, so
        // at most one entry without an id survives.
        val merged = if (append) {
            historyItems + items
        } else {
            items
        }.distinctBy { it.id.orEmpty() }
        historyItems = merged
        // Counts an order as in progress when any of its status details has a non-null progress.
        val hasInProgress = merged.any { item ->
            (item.statusDetails.orEmpty()).any { it.progress != null }
        }
        if (hasInProgress) {
            // Starts a new reload only when none is running. While reloadOnlineOrders itself calls
            // this, its own job is active, so it does not start another.
            if (ordersWatchJob == null || ordersWatchJob?.isActive != true) {
                ordersWatchJob = viewModelScope.launch { reloadOnlineOrders() }
            }
        } else {
            // With no order in progress, any pending background reload is stopped and the
            // reference is dropped.
            ordersWatchJob?.cancel()
            ordersWatchJob = null
        }
        // Publishes the mapped items in a coroutine. The callers also set items right after this
        // call returns.
        viewModelScope.launch {
            _screenState.update { it.copy(items = mapOrderItems(historyItems)) }
        }
    }

    /** Догружает недостающие продукты каталога и кэширует их в [catalogProducts]. */
    private suspend fun resolveCatalogProducts(dtos: List<RepeatCartProductDto>): List<RepeatCartProductDto> {
        // The lambda fetches products for the ids it is given. The returned pair holds the updated
        // cache first and the resolved products second.
        val result = resolveMissingProducts(dtos, catalogProducts) { ids ->
            ordersDataSource.getCatalogProducts(ids)
        }
        catalogProducts = result.first
        return result.second
    }

    /**
     * Добавляет продукты повторяемого заказа в корзину. При ошибке вызывает [onPartialRepeat]
     * и публикует событие с типом ошибки.
     */
    private suspend fun addRepeatProductsToCart(
        dtos: List<RepeatCartProductDto>,
        orderId: String?,
        onAllAvailable: () -> Unit,
        onPartialRepeat: () -> Unit
    ) {
        // The held order id is passed along, and it can be null if the sheet data was cleared.
        when (val result = repeatCartRepository.addToCart(dtos, orderId)) {
            is Result.Success -> {
                onAllAvailable()
            }
            is Result.Error -> {
                // The sheet is hidden before the event is sent, so the error shows after the sheet
                // closes.
                onPartialRepeat()
                // A GenericFeatureFailure is reported as AMOUNT_EXCEEDED. Every other failure is
                // reported as UNAVAILABLE.
                val error = if (result.failure is GenericFeatureFailure) {
                    RepeatErrorType.AMOUNT_EXCEEDED
                } else {
                    RepeatErrorType.UNAVAILABLE
                }
                _events.emit(OrdersHistoryEvent.RepeatError(error, null))
            }
        }
    }

    /**
     * Скрывает шторку повтора заказа и сбрасывает данные повтора. [trackClose] — нужно ли
     * логировать аналитический сигнал «пользователь закрыл шторку».
     */
    private fun hideRepeatDialog(trackClose: Boolean) {
        if (trackClose && _screenState.value.repeatOrderState is ProductsState.Partial) {
            analytics.trackEvent("repeat_close", mapOf("screen_name" to "history"))
        }
        // Clearing these makes any later sheet action return at its products check.
        repeatProducts = null
        pendingRepeatOrderId = null
        _screenState.update { it.copy(repeatOrderState = null) }
    }

    /** Запоминает действие, выполняемое из шторки частичного повтора. */
    private fun updateRepeatAction(action: RepeatAction) {
        // Changes only a partial sheet and leaves any other state as it was, so this call has no
        // effect when no partial sheet is showing.
        _screenState.update { state ->
            val partialState = state.repeatOrderState as? ProductsState.Partial
            if (partialState != null) {
                state.copy(repeatOrderState = partialState.copy(actionInProgress = action))
            } else {
                state
            }
        }
    }
}
