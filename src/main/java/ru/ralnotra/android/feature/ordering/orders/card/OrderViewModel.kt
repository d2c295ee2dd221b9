/*
 * Builds the display state for a single order card and handles the user actions on that card.
 * `start` stores the order id and an optional preloaded DTO, and the order is then loaded again
 * each time `refresh` or a timed callback fires. `state` merges three sources: the loaded order,
 * the monopoly flag and a UTC clock snapshot. It publishes nothing until all three have arrived.
 * `getCardState` chooses a card shape from the order status and delivery channel, and `createList`
 * assembles the list items, using private helpers for titles, subtitles, icons and steps.
 * Navigation, notification and progress are exposed as LiveData events, and a few of them are
 * throttled against repeated taps.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.app.Application
import android.os.SystemClock
import androidx.annotation.DrawableRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.OneShotEventObserver
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.checkout.PurchaseInfo
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.canShowBubble
import ru.ralnotra.android.common.model.ordering.toCreatedCalendar
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.toDistanceResourceString
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.double_
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.domain.cart.ClearCartUseCase
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.config.monopolyOrderMenuImage
import ru.ralnotra.android.domain.config.orderBannerImage
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase
import ru.ralnotra.android.domain.ordering.order.GetOrderInfoUseCase
import ru.ralnotra.android.domain.ordering.order.MarkOrderCompleteUseCase
import ru.ralnotra.android.domain.ordering.order.PutOrderToCartUseCase
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.toItemAddons
import ru.ralnotra.android.feature.ordering.common.createOfferCartFailureNotification
import ru.ralnotra.android.feature.ordering.common.toDefaultNotificationParam
import ru.ralnotra.android.feature.ordering.orders.getActiveMessageOnCounter
import ru.ralnotra.android.feature.ordering.orders.getActiveStatusMessage
import ru.ralnotra.android.feature.ordering.orders.getImageId
import ru.ralnotra.android.feature.ordering.orders.isAtCounterExpired
import ru.ralnotra.android.feature.ordering.orders.toDetails
import ru.ralnotra.android.feature.ordering.orders.history.card.OrderHistoryCardDetail
import ru.ralnotra.android.feature.ordering.shared.common.BONUS_WARNING_NOTIFICATION_PARAM
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData
import ru.ralnotra.android.feature.restaurants.map.shared.data.getOpenedOrClosedTill
import ru.ralnotra.android.repository.location.api.LocationRepository
import ru.ralnotra.android.common.ui.R as UiR

/**
 * The use cases and repositories are injected, and the Application is passed to AndroidViewModel
 * so that `getApplication()` can be handed to NavigationAppsData. The monopoly use case is used
 * only while fields are initialised, which is why it is a plain constructor parameter and not a
 * property.
 */
class OrderViewModel @Inject constructor(
    internal val analytics: Analytics,
    private val getOrderInfoUseCase: GetOrderInfoUseCase,
    private val markOrderCompleteUseCase: MarkOrderCompleteUseCase,
    private val locationRepository: LocationRepository,
    private val getUtcTimeUseCase: GetUtcTimeUseCase,
    app: Application,
    getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
    private val putOrderToCartUseCase: PutOrderToCartUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val setSelectedRestaurantIdUseCase: SetSelectedRestaurantIdUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val appConfig: AppConfigRepository
) : AndroidViewModel(app) {

    /**
     * Holds the current order request. Its `initialOrder` is cleared in place after the first
     * load, so the same instance carries different data over time.
     */
    private val inputData = MutableLiveData<InputData>()
    /**
     * Emitting Unit here makes `orderInfo` run the loading use case again with the current
     * InputData, without replacing that InputData.
     */
    private val refreshFlag = MutableLiveData<Unit>()
    /**
     * Reruns the order use case every time the combined refresh and input source emits.
     * `switchMap` drops the LiveData of the previous request, so only the newest load reaches
     * `state`. Progress is set to true on each run.
     */
    private val orderInfo: LiveData<Result<OrderInfo>> =
        combineLatest(refreshFlag, inputData).switchMap { (_, inputData) ->
            _progress.value = true
            // The preloaded DTO goes to the use case together with the id, so the first load can
            // start from data the caller already has.
            getOrderInfoUseCase(
                GetOrderInfoUseCase.Params(inputData.orderId, inputData.initialOrder)
            ).also {
                // Cleared after the first call, so a later refresh that uses the same InputData
                // asks the use case without the initial DTO. Each result is then passed through an
                // OrderSuccessTracker built from the input and this view model.
                inputData.initialOrder = null
            }.map(OrderSuccessTracker(inputData, this))
        }
    /**
     * Requested once with InvalidateParams(false), then passed through MonopolyActiveFilter.
     * `state` uses it as the flag that controls whether the monopoly banner is shown.
     */
    private val isMonopolyActiveState: LiveData<Boolean> = getMonopolyStatusUseCase(InvalidateParams(false))
        .map(MonopolyActiveFilter)

    /**
     * Internal rather than private, so code in the same module can post errors. This view model is
     * passed as `this` to several helper objects further down.
     */
    internal val _error = MutableLiveData<Event<Result.Error>>()
    val error: LiveData<Event<Result.Error>> = _error

    /**
     * Posted when the card should close. This happens after marking the order complete, on close
     * clicks and on the payment-failed item. The public stream is throttled in viewModelScope.
     */
    private val _closeNavigationEvent = MutableLiveData<Event<Unit>>()
    val closeNavigationEvent = _closeNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Carries the distribution channel of the order that was put back into the cart, so the cart
     * screen can be opened for that channel.
     */
    private val _cartNavigationEvent = MutableLiveData<Event<DistributionChannel>>()
    val cartNavigationEvent = _cartNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Starts at false. It is set to true when a load starts and around `markOrderComplete`.
     */
    internal val _progress = MutableLiveData(false)
    val progress: LiveData<Boolean> = _progress

    private val _notificationEvent = MutableLiveData<Event<NotificationParam>>()
    val notificationEvent = _notificationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Both checkout-related sources are internal, so same-module helpers can post to them. Their
     * public streams are throttled like the other navigation events.
     */
    internal val _sberPayCheckoutNavigationEvent = MutableLiveData<Event<OrderDto>>()
    val sberPayCheckoutNavigationEvent = _sberPayCheckoutNavigationEvent.throttleNavigationEvent(viewModelScope)

    internal val _sberPayConfirmNavigationEvent = MutableLiveData<Event<String>>()
    val sberPayConfirmNavigationEvent = _sberPayConfirmNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Unlike the other navigation events, this stream is exposed without throttling.
     */
    internal val _paymentNavigationEvent = MutableLiveData<Event<PaymentInfo>>()
    val paymentNavigationEvent: LiveData<Event<PaymentInfo>> = _paymentNavigationEvent

    /**
     * Created on first use, and without synchronisation, so it must only be touched from one
     * thread. It wraps a PurchaseInfoRefresher that is bound to this view model. `onCleared`
     * accesses it too, which creates it even if it was never used before.
     */
    private val purchaseInfoObserver by lazy(LazyThreadSafetyMode.NONE) {
        OneShotEventObserver(PurchaseInfoRefresher(this))
    }
    /**
     * Formats times as 24-hour hour:minute. It is used for the delivery time and the unpaid
     * cancellation time.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
    /**
     * Used for the order creation date and time with Russian month names. Its calendar is replaced
     * before each use in `createList`.
     */
    private val orderDateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("ru-RU"))
    /**
     * The builder block emits a single snapshot that pairs the current UTC time with the
     * elapsedRealtime at which it was taken. Later code adds the time elapsed since then to get
     * the current time instead of asking again.
     */
    private val liveUtcClock: LiveData<TimeBasedData<Calendar>> = liveData {
        emit(getUtcTimeUseCase.timeBased())
    }
    /**
     * The three locals cache the latest value of each source. Each source callback updates its own
     * cache, then rebuilds the state from the cached order, and only if an order has already been
     * loaded.
     */
    val state: LiveData<OrderCardState> = MediatorLiveData<OrderCardState>().apply {
        var isMonopolyActive: Boolean? = null
        var utcTime: TimeBasedData<Calendar>? = null
        var loadedOrderInfo: OrderInfo? = null
        // Errors and loading results make `getOrNull` return null, so they are ignored here. The
        // card keeps showing the last good order, and error reporting is left to other observers.
        addSource(orderInfo) {
            val value = it.getOrNull()
            if (value != null) {
                loadedOrderInfo = value
                updateState(value, isMonopolyActive, utcTime)
            }
        }
        // When the monopoly flag changes, the card is rebuilt from the cached order, so the banner
        // appears or disappears without a new load.
        addSource(isMonopolyActiveState) {
            isMonopolyActive = it
            loadedOrderInfo?.let { orderInfo ->
                updateState(
                    value = orderInfo,
                    isMonopolyActive = it,
                    utcTime = utcTime
                )
            }
        }
        // When the clock snapshot arrives, the card is rebuilt as well. Before that, every
        // time-dependent branch would be missing its reference time.
        addSource(liveUtcClock) {
            utcTime = it
            loadedOrderInfo?.let { orderInfo ->
                updateState(
                    value = orderInfo,
                    isMonopolyActive = isMonopolyActive,
                    utcTime = utcTime
                )
            }
        }
    }

    /**
     * Created once and reused, so the banner keeps the same item id. `onCompletelyVisibleElement`
     * compares against that id.
     */
    private val monopolyBannerItem by lazy {
        MonopolyBannerItem(appConfig.monopolyOrderMenuImage)
    }

    /**
     * Both sources are set so the combined source emits a pair with the new InputData, and that
     * pair starts the first load.
     */
    fun start(orderId: String?, initialOrder: OrderDto?, needTrackOrderSuccess: Boolean) {
        refreshFlag.value = Unit
        inputData.value = InputData(orderId, initialOrder, needTrackOrderSuccess)
    }

    /**
     * Does nothing beyond logging unless the last result is a Success. In that case it posts a
     * confirmation dialog with id "order_complete", cancel and confirm buttons, and the order
     * number, or an empty string when the number is null.
     */
    fun requestOrderComplete() {
        analytics.logEvent("order_yes_received")
        val value = orderInfo.value
        if (value != null && value is Result.Success) {
            val orderNumber = value.data.orderNumber.orEmpty()
            _notificationEvent.postValue(
                Event(
                    NotificationParam(
                        "order_complete",
                        ResourceString(
                            R.string.feature_ordering_order_received_confirmation_dialog_message,
                            orderNumber
                        ),
                        null,
                        ResourceString(UiR.string.common_ui_cancel),
                        ResourceString(UiR.string.common_ui_confirm)
                    )
                )
            )
        }
    }

    /**
     * Connects a PurchaseInfo event source to the lazily created one-shot observer. Each event is
     * handled by PurchaseInfoRefresher.
     */
    fun observePurchaseInfoSource(source: LiveData<Event<PurchaseInfo>>) {
        purchaseInfoObserver.observeEventSource(source)
    }

    fun refresh() {
        refreshFlag.value = Unit
    }

    /**
     * Stops the purchase-info observation before the ViewModel is torn down, so the source does
     * not keep calling into a cleared view model.
     */
    override fun onCleared() {
        purchaseInfoObserver.stopObserve()
        super.onCleared()
    }

    /**
     * Returns silently when the store id or the current order id is null. Otherwise it calls the
     * use case in viewModelScope and turns progress off afterwards.
     */
    fun markOrderComplete(storeId: Long?) {
        val orderId = inputData.value?.orderId
        storeId ?: return
        orderId ?: return
        viewModelScope.launch {
            _progress.value = true
            // Both an error and a success post the close event. Any other result only ends the
            // progress.
            when (markOrderCompleteUseCase(orderId, storeId)) {
                is Result.Error -> _closeNavigationEvent.postValue(Event(Unit))
                is Result.Success -> _closeNavigationEvent.postValue(Event(Unit))
                else -> Unit
            }
            _progress.value = false
        }
    }

    /**
     * Reads the last known device location in a coroutine and builds the navigation-app data from
     * it. The callback is skipped when `NavigationAppsData.get` returns null.
     */
    fun onLocationClicked(location: Location, locationNavCallback: (NavigationAppsData) -> Unit) {
        viewModelScope.launch {
            val lastLocation = locationRepository.getLastLocation()
            val navigationAppsData = NavigationAppsData.get(getApplication(), lastLocation, location)
            if (navigationAppsData != null) locationNavCallback(navigationAppsData)
        }
    }

    /**
     * Waits until both the monopoly flag and the clock snapshot are known, then publishes the full
     * card state built with no status override.
     */
    private fun MediatorLiveData<OrderCardState>.updateState(
        value: OrderInfo,
        isMonopolyActive: Boolean?,
        utcTime: TimeBasedData<Calendar>?
    ) {
        if (isMonopolyActive == null || utcTime == null) return
        val result = getCardState(value, null, isMonopolyActive, utcTime)
        this.value = result
    }

    /**
     * Maps an order to one card shape, mainly by status and distribution channel. Several statuses
     * call this function again with `overrideStatus`, which replaces the order's status in a copy.
     * The SEND_ERROR branch uses this to tell a first visit from a recursive one.
     */
    internal fun getCardState(
        info: OrderInfo,
        overrideStatus: OrderStatus?,
        showMonopolyBanner: Boolean,
        utcTime: TimeBasedData<Calendar>
    ): OrderCardState {
        val orderInfo = if (overrideStatus != null) info.copy(status = overrideStatus) else info
        val orderDto = orderInfo.orderDto
        // Current time estimated from the snapshot. For example, a UTC time of 1,000,000 ms taken
        // at elapsedRealtime 5,000, with elapsedRealtime now at 65,000, gives 1,060,000 ms.
        // `isPendingPayment` is evaluated at that moment.
        val time = utcTime.data.timeInMillis + (SystemClock.elapsedRealtime() - utcTime.elapsedRealtime)
        val isPaymentPending = orderDto.isPendingPayment(time)
        return when (orderInfo.status) {
            OrderStatus.NEW -> {
                OrderCardState.Progress(
                    ResourceString(R.string.feature_ordering_order_payment_in_progress_card_title)
                )
            }
            OrderStatus.PAY_HOLD_IN_PROCESS -> {
                // Single-use methods are matched by their `requestName`, and bound methods by
                // literal method strings. A method that matches neither falls through to the
                // unpaid check or the progress card.
                val paymentMethod = orderInfo.orderDto.paymentData?.method
                val usesNewCard = paymentMethod == PaymentMethod.CardSingleUse.requestName ||
                    paymentMethod == PaymentMethod.SberPaySingleUse.requestName ||
                    paymentMethod == PaymentMethod.SbpSingleUse.requestName
                val usesExistingCard = paymentMethod == "card_binding" ||
                    paymentMethod == "sbp_binding" ||
                    paymentMethod == "sberPay_binding"
                // a payment that is no longer pending in the restaurant shows the order without extra content
                val showsNoContent = !isPaymentPending && orderInfo.distributionChannel != DistributionChannel.DELIVERY
                // Single-use methods show a full list with order options, and bound methods show a
                // progress card. Both change to a NO_CONTENT list when the showsNoContent
                // condition holds.
                when {
                    usesNewCard -> {
                        if (showsNoContent) {
                            createList(
                                orderInfo,
                                false,
                                showMonopolyBanner,
                                utcTime,
                                ExtraContent.NO_CONTENT
                            )
                        } else {
                            createList(orderInfo, true, showMonopolyBanner, utcTime)
                        }
                    }
                    usesExistingCard -> {
                        if (showsNoContent) {
                            createList(
                                orderInfo,
                                false,
                                showMonopolyBanner,
                                utcTime,
                                ExtraContent.NO_CONTENT
                            )
                        } else {
                            OrderCardState.Progress(
                                ResourceString(R.string.feature_ordering_order_payment_in_progress_card_title)
                            )
                        }
                    }
                    orderInfo.isUnpaid -> createList(orderInfo, true, showMonopolyBanner, utcTime)
                    else -> {
                        OrderCardState.Progress(
                            ResourceString(R.string.feature_ordering_order_payment_in_progress_card_title)
                        )
                    }
                }
            }
            // A paid restaurant order is shown as "sending" progress. A paid delivery order
            // already shows the full list with options.
            OrderStatus.PAY_HELD -> {
                when (orderInfo.distributionChannel) {
                    DistributionChannel.RESTAURANT -> {
                        OrderCardState.Progress(
                            ResourceString(R.string.feature_ordering_order_sending_card_title),
                            ResourceString(R.string.feature_ordering_order_sending_card_message)
                        )
                    }
                    DistributionChannel.DELIVERY -> createList(orderInfo, true, showMonopolyBanner, utcTime)
                }
            }
            // Both failure statuses share this branch. `expired` is true only for
            // PAY_HOLD_TIMEOUT, and it selects the time-expired message instead of the
            // payment-failed message.
            OrderStatus.PAY_HOLD_ERROR,
            OrderStatus.PAY_HOLD_TIMEOUT -> {
                val expired = orderInfo.status != OrderStatus.PAY_HOLD_ERROR
                when (orderInfo.distributionChannel) {
                    DistributionChannel.RESTAURANT -> {
                        // Recoverable restaurant failures get a list without order options.
                        // `createList` then adds close and recover actions for them.
                        if (orderInfo.isRecoverable) {
                            createList(orderInfo, false, showMonopolyBanner, utcTime)
                        } else {
                            OrderCardState.OrderError(
                                ResourceString(R.string.feature_ordering_order_cancelled),
                                ResourceString(
                                    if (expired) R.string.feature_ordering_order_payment_time_expired_message else R.string.feature_ordering_order_payment_failed_message
                                )
                            )
                        }
                    }
                    DistributionChannel.DELIVERY -> {
                        createList(orderInfo, false, showMonopolyBanner, utcTime)
                    }
                }
            }
            OrderStatus.WAIT_FOR_GET,
            OrderStatus.WAIT_FOR_CALL -> {
                createList(orderInfo, true, showMonopolyBanner, utcTime)
            }
            // If the history contains DELIVERED at any point, the card is built again as
            // DELIVERED, which adds the help content. Otherwise the normal list with options is
            // shown.
            OrderStatus.WAIT_FOR_PAY_COMPLETE,
            OrderStatus.PAY_COMPLETE,
            OrderStatus.PAY_COMPLETE_ERROR -> {
                val delivered = orderInfo.statusHistory.any { it.status == OrderStatus.DELIVERED }
                if (delivered) {
                    getCardState(orderInfo, OrderStatus.DELIVERED, showMonopolyBanner, utcTime)
                } else {
                    createList(orderInfo, true, showMonopolyBanner, utcTime)
                }
            }

            OrderStatus.COMPLETE_OTHER,
            OrderStatus.ORDER_RECEIVED,
            OrderStatus.COMPLETE_MCAUTO -> {
                createList(orderInfo, false, showMonopolyBanner, utcTime)
            }

            // On the first visit, the card is built again with the latest status in the sorted
            // history that is neither null nor SEND_ERROR, or with PAY_HELD if no such status
            // exists. The error card below is reached only when SEND_ERROR is itself the override,
            // as the hold-cancel branch can pass.
            OrderStatus.SEND_ERROR -> {
                if (overrideStatus == null) {
                    var status: OrderStatus = OrderStatus.PAY_HELD
                    val lastNotErrorStatus = orderInfo.statusHistory.sortedWith(OrderStatusHistoryComparator<Any>())
                        .lastOrNull { it.status != null && it.status != OrderStatus.SEND_ERROR }
                    lastNotErrorStatus?.status?.let { status = it }

                    getCardState(orderInfo, status, showMonopolyBanner, utcTime)
                } else {
                    when (orderInfo.distributionChannel) {
                        DistributionChannel.RESTAURANT -> {
                            OrderCardState.OrderError(
                                ResourceString(R.string.feature_ordering_order_cancelled),
                                ResourceString(R.string.feature_ordering_order_cancelled_message)
                            )
                        }
                        DistributionChannel.DELIVERY -> {
                            // в доставке
                            createList(orderInfo, false, showMonopolyBanner, utcTime, ExtraContent.HELP)
                        }
                    }
                }
            }
            // Restaurant orders get a cancelled error card. Delivery orders keep the list but
            // replace its extra content with help.
            OrderStatus.FOE_VALIDATE_ERROR -> {
                when (orderInfo.distributionChannel) {
                    DistributionChannel.RESTAURANT -> {
                        OrderCardState.OrderError(
                            ResourceString(R.string.feature_ordering_order_cancelled),
                            ResourceString(R.string.feature_ordering_order_cancelled_message)
                        )
                    }
                    DistributionChannel.DELIVERY -> {
                        // в доставке
                        createList(orderInfo, false, showMonopolyBanner, utcTime, ExtraContent.HELP)
                    }
                }
            }
            OrderStatus.MENU_CHANGED_CANCEL -> {
                when (orderInfo.distributionChannel) {
                    DistributionChannel.RESTAURANT -> {
                        OrderCardState.OrderError(
                            ResourceString(R.string.feature_ordering_order_cancelled),
                            ResourceString(R.string.feature_ordering_order_cancelled_menu_changed_message)
                        )
                    }
                    DistributionChannel.DELIVERY -> {
                        // в доставке
                        createList(orderInfo, false, showMonopolyBanner, utcTime, ExtraContent.HELP)
                    }
                }
            }
            // Shown as a cancelled error for both channels, with no list.
            OrderStatus.REMOVED_BY_CLEARING_CYCLE -> {
                OrderCardState.OrderError(
                    ResourceString(R.string.feature_ordering_order_cancelled),
                    ResourceString(R.string.feature_ordering_order_mc_auto_order_expired_message)
                )
            }
            // Active delivery statuses show the list with order options. DELIVERED adds help
            // content, and the three failure statuses show help without options.
            OrderStatus.CLAIM_ACCEPTED,
            OrderStatus.PERFORMER_FOUND,
            OrderStatus.SEND_TO_CASHIER,
            OrderStatus.IN_DELIVERY -> createList(orderInfo, true, showMonopolyBanner, utcTime)
            OrderStatus.DELIVERED -> createList(orderInfo, true, showMonopolyBanner, utcTime, ExtraContent.HELP)
            OrderStatus.CLAIM_NOT_ACCEPTED,
            OrderStatus.PERFORMER_NOT_FOUND,
            OrderStatus.DECLINED -> createList(orderInfo, false, showMonopolyBanner, utcTime, ExtraContent.HELP)
            OrderStatus.PAY_COMPLETE_REFUND,
            OrderStatus.PAY_COMPLETE_PARTIAL_REFUND -> {
                createList(orderInfo, false, showMonopolyBanner, utcTime)
            }
            // Shows the card for the status returned by `findPreviousStatusBefore`. When that
            // status is DECLINED and the DTO history contains a menu-change, send or validation
            // error, the first such error status is used instead. With no status found, a general
            // error is shown whose action is removed.
            OrderStatus.WAIT_FOR_HOLD_CANCEL,
            OrderStatus.PAID_HOLD_CANCEL_ERROR,
            OrderStatus.PAID_HOLD_CANCELLED -> {
                val previousStatus = orderInfo.orderDto.findPreviousStatusBefore(overrideStatus)
                var errorStatus: OrderStatus? = null
                if (orderInfo.orderDto.statusHistory != null) {
                    val errorHistoryItem = orderInfo.orderDto.statusHistory?.firstOrNull {
                        it.status == OrderStatus.MENU_CHANGED_CANCEL ||
                        it.status == OrderStatus.SEND_ERROR ||
                        it.status == OrderStatus.FOE_VALIDATE_ERROR
                    }
                    if (errorHistoryItem != null) {
                        errorStatus = errorHistoryItem.status
                    }
                }
                // For example, a previous status of DECLINED with SEND_ERROR in the history is
                // shown as SEND_ERROR. Because that is now an override, the SEND_ERROR branch
                // builds its cancelled or help card directly instead of searching the history
                // again.
                val status = if (previousStatus == OrderStatus.DECLINED && errorStatus != null) errorStatus else previousStatus
                status?.let {
                    getCardState(orderInfo, it, showMonopolyBanner, utcTime)
                } ?: OrderCardState.GeneralError(ConflictFailure.Invalid.toErrorMessage().copy(action = null))
            }
            // Refund statuses have no card of their own. They are shown as the status returned by
            // `findPreviousStatusBefore`, or as the general error when it returns null.
            OrderStatus.REFUNDED,
            OrderStatus.PAY_COMPLETE_REFUND_ERROR,
            OrderStatus.WAIT_FOR_PAY_COMPLETE_REFUND -> {
                orderInfo.orderDto.findPreviousStatusBefore(overrideStatus)?.let {
                    getCardState(orderInfo, it, showMonopolyBanner, utcTime)
                } ?: OrderCardState.GeneralError(ConflictFailure.Invalid.toErrorMessage().copy(action = null))
            }
        }
    }

    /**
     * Builds the list items in order: place row, header, then either early-exit content or
     * actions, banners, details, products, totals and delivery help. `isOrderOptionsEnabled`
     * switches on the active-order titles, subtitles and actions.
     */
    private fun createList(
        pair: OrderInfo,
        isOrderOptionsEnabled: Boolean,
        showMonopolyBanner: Boolean,
        utcTime: TimeBasedData<Calendar>,
        extraContent: ExtraContent = ExtraContent.ORDER
    ): OrderCardState {
        val timeDelta = SystemClock.elapsedRealtime() - utcTime.elapsedRealtime
        val time = utcTime.data.timeInMillis + timeDelta
        // Once a counter pickup has expired at the current time, the list is built again with
        // options turned off. The expired order then shows completed-style texts instead of active
        // ones.
        if (isOrderOptionsEnabled && pair.orderDto.isAtCounterExpired(time)) {
            return createList(pair, false, showMonopolyBanner, utcTime, extraContent)
        }
        val items = ArrayList<OrderCardItem>()
        val defaultHeader = ResourceString(R.string.feature_ordering_order_header_default)

        // Both channels add two items first: a place row and an OrderHeaderListItem. HELP and
        // NO_CONTENT lists stop after these two.
        when (pair.distributionChannel) {
            DistributionChannel.DELIVERY -> {
                // The delivery place row shows the delivery address as plain text, or an empty
                // string when any part of the path is null. It has no subtitle and no location.
                val pickup = OrderPlaceListItem(
                    defaultHeader,
                    R.drawable.feature_ordering_ic_delivery_24,
                    PlainString(pair.orderDto.deliveryInfo?.deliveryAddressInfo?.deliveryAddress ?: ""),
                    null,
                    null
                )
                items.add(pickup)

                // The delivery header also carries progress steps, for example 5 of 6 while in
                // delivery. Its icon comes from `getDeliveryImageResId`.
                items.add(
                    OrderHeaderListItem(
                        id = pair.orderId,
                        orderNumber = pair.orderNumber,
                        imageRes = pair.getDeliveryImageResId(),
                        title = pair.createHeaderTitle(
                            isOrderOptionsEnabled,
                            utcTime
                        ),
                        subtitle = pair.createHeaderSubtitle(
                            isOrderOptionsEnabled,
                            utcTime.data.timeInMillis + (SystemClock.elapsedRealtime() - utcTime.elapsedRealtime)
                        ),
                        message = pair.createHeaderMessage(
                            utcTime.data.timeInMillis + (SystemClock.elapsedRealtime() - utcTime.elapsedRealtime)
                        ),
                        steps = pair.createHeaderSteps(),
                        isGrayscale = pair.isGrayscale(),
                        showBubble = pair.orderNumber != null && pair.status == OrderStatus.WAIT_FOR_GET ||
                            pair.status == OrderStatus.WAIT_FOR_PAY_COMPLETE ||
                            pair.status == OrderStatus.PAY_COMPLETE_ERROR ||
                            pair.status == OrderStatus.PAY_COMPLETE ||
                            pair.status == OrderStatus.IN_DELIVERY ||
                            pair.status == OrderStatus.DELIVERED
                    )
                )
            }
            DistributionChannel.RESTAURANT -> {
                // A night-window order shows only a special header and icon, without an address or
                // location. A missing restaurant falls back to the default header without any
                // details.
                val placeHeader = pair.restaurant?.let { restaurant ->
                    if (pair.pickUpType == PickUpType.NightWindow) {
                        OrderPlaceListItem(
                            ResourceString(R.string.feature_ordering_order_header_night_window),
                            R.drawable.feature_ordering_ic_order_restaurant,
                            null,
                            null,
                            null
                        )
                    } else {
                        // With a distance, the subtitle joins the opening-hours text and a "from
                        // you" distance. Without a distance, it is only the opening-hours text,
                        // which may itself be null.
                        val subtitle: IResourceString? = restaurant.distance?.let { distance ->
                            ResourceString(
                                UiR.string.common_ui_x_dot_y,
                                restaurant.getOpenedOrClosedTill() ?: "",
                                ResourceString(
                                    R.string.feature_ordering_order_x_from_you,
                                    distance.toFloat().toDistanceResourceString()
                                )
                            )
                        } ?: restaurant.getOpenedOrClosedTill()
                        OrderPlaceListItem(
                            defaultHeader,
                            R.drawable.feature_ordering_ic_order_restaurant,
                            PlainString(restaurant.fullAddress),
                            subtitle,
                            restaurant.restaurant.location
                        )
                    }
                } ?: OrderPlaceListItem(
                    defaultHeader,
                    R.drawable.feature_ordering_ic_order_restaurant,
                    null,
                    null,
                    null
                )
                items.add(placeHeader)

                // During payment hold, the normal pickup icon is used only while payment is
                // pending and the DTO is unpaid, and otherwise the not-accepted icon. Other
                // statuses use the pickup icon, in its unpaid form for unpaid or recoverable
                // orders.
                val pickupIcon = when {
                    pair.status == OrderStatus.PAY_HOLD_IN_PROCESS -> {
                        val isPending = pair.orderDto.isPendingPayment(
                            utcTime.data.timeInMillis + (SystemClock.elapsedRealtime() - utcTime.elapsedRealtime)
                        )
                        if (isPending && pair.orderDto.isUnpaid) {
                            getImageId(pair.pickUpType, false)
                        } else {
                            R.drawable.feature_ordering_ic_order_snippet_not_accepted
                        }
                    }
                    else -> getImageId(pair.pickUpType, pair.orderDto.isUnpaid || pair.isRecoverable)
                }
                items.add(
                    OrderHeaderListItem(
                        id = pair.orderId,
                        orderNumber = pair.orderNumber,
                        imageRes = pickupIcon,
                        title = pair.createHeaderTitle(
                            isOrderOptionsEnabled,
                            utcTime
                        ),
                        subtitle = pair.createHeaderSubtitle(
                            isOrderOptionsEnabled,
                            utcTime.data.timeInMillis + (SystemClock.elapsedRealtime() - utcTime.elapsedRealtime)
                        ),
                        balloonText = pair.createBalloonText(isOrderOptionsEnabled),
                        message = pair.createHeaderMessage(
                            utcTime.data.timeInMillis + (SystemClock.elapsedRealtime() - utcTime.elapsedRealtime)
                        ),
                        isGrayscale = pair.isGrayscale(),
                        showBubble = pair.canShowBubble() && pair.orderNumber != null &&
                            (!pair.isUnpaid || pair.isRecoverable)
                    )
                )
            }
        }
        // HELP and NO_CONTENT return here with only the place row and header. They skip actions,
        // banners, details, products and totals.
        if (extraContent == ExtraContent.HELP) {
            return OrderCardState.DisplayOrderHelp(items)
        } else if (extraContent == ExtraContent.NO_CONTENT) {
            return OrderCardState.DisplayOrder(items)
        }
        when {
            // At most one action group is added, in priority order: payment for unpaid orders,
            // then close and recover for recoverable ones, then the regular extras.
            pair.isUnpaid -> {
                // активный заказ не оплачен
                pair.orderDto.paymentData?.let { data ->
                    var added = false
                    if (pair.distributionChannel == DistributionChannel.RESTAURANT &&
                        pair.orderDto.isPendingPayment(utcTime.data.timeInMillis + (SystemClock.elapsedRealtime() - utcTime.elapsedRealtime))) {
                        items.add(
                            PaymentButtonItem2(
                                pair.id,
                                data,
                                OrderPaymentAction2(pair, this, data)
                            )
                        )
                        added = true
                    }
                    if (!added) {
                        items.add(
                            PaymentButtonItem(
                                pair.id,
                                data,
                                OrderPaymentAction(pair, this, data)
                            )
                        )
                    }
                }
            }
            // Restaurant failures offer close and recover actions. Delivery failures offer only
            // close.
            pair.isRecoverable -> {
                // ошибка у самовывоза и траблы при доставке
                items.add(
                    if (pair.distributionChannel == DistributionChannel.RESTAURANT) {
                        FailedOrderListItem(
                            OnCloseClickReference(this),
                            OnRecoverClickReference(this)
                        )
                    } else {
                        FailedOrderListItem(
                            OnCloseClickReference2(this),
                            null
                        )
                    }
                )
            }
            else -> {
                // A failed payment hold that is not recoverable gets an item whose action only
                // closes the card.
                if (pair.status == OrderStatus.PAY_HOLD_TIMEOUT
                    || pair.status == OrderStatus.PAY_HOLD_ERROR) {
                    items.add(
                        PaymentFailedItem { _closeNavigationEvent() }
                    )
                }

                if (pair.distributionChannel == DistributionChannel.RESTAURANT && showMonopolyBanner) {
                    items.add(monopolyBannerItem)
                }
                // Only active orders picked up at the counter, at parking, at a table or at the
                // night window get the "order received" action, which is keyed by order id. McAuto
                // and delivery orders do not.
                if (isOrderOptionsEnabled &&
                    (
                        pair.pickUpType is PickUpType.AtCounter ||
                        pair.pickUpType is PickUpType.AtParking ||
                        pair.pickUpType is PickUpType.AtTable ||
                        pair.pickUpType is PickUpType.NightWindow)
                    ) {
                    items.add(
                        OrderReceivedListItem(pair.orderId)
                    )
                }
            }
        }
        // This banner is added for restaurant orders whose status is in AVAILABLE_BANNER_STATUSES,
        // independent of the monopoly flag. Its image comes from app config.
        if (pair.distributionChannel == DistributionChannel.RESTAURANT &&
            (pair.status in AVAILABLE_BANNER_STATUSES)
            ) {
            items.add(
                OrderBannerItem(
                    appConfig.orderBannerImage,
                    Link("https://semyavmeste.org/friends/30years_vitredirect", true)
                )
            )
        }
        // The description block is shown for paid orders, and for unpaid restaurant orders still
        // inside the pending-payment window. Unpaid delivery orders never show it.
        val isCompleteUnpaid = !pair.isUnpaid ||
            (
                pair.distributionChannel == DistributionChannel.RESTAURANT &&
                pair.orderDto.isPendingPayment(utcTime.data.timeInMillis + (SystemClock.elapsedRealtime() - utcTime.elapsedRealtime))
            )
        if (isCompleteUnpaid) {
            val detailsBlockHeaderItem = ResourceString(R.string.feature_ordering_order_description)
            items.add(OrderCardBlock("OrderDescriptionHeaderListItem", detailsBlockHeaderItem))
            when (pair.distributionChannel) {
                DistributionChannel.DELIVERY -> {
                    // The delivery address detail is added only when the address is present and
                    // not blank.
                    pair.orderDto.deliveryInfo?.deliveryAddressInfo?.deliveryAddress?.takeIf(String::isNotBlank)
                        ?.let { address ->
                            items.add(
                                OrderHistoryCardDetail(
                                    id = "detailDeliveryAddress",
                                    title = ResourceString(R.string.feature_ordering_card_delivery_address_title),
                                    info = PlainString(address),
                                    icon = R.drawable.feature_ordering_history_card_logo,
                                    distributionChannel = DistributionChannel.DELIVERY
                                )
                            )
                        }
                    pair.toCreatedCalendar()?.let {
                        // The formatter's calendar is set to the order's creation calendar before
                        // formatting. As a result, the printed date uses that calendar's time zone
                        // rather than the formatter's previous one.
                        orderDateFormat.calendar = it
                        items.add(
                            OrderHistoryCardDetail(
                                id = "detailTime",
                                title = ResourceString(R.string.feature_ordering_card_order_date_title_delivery),
                                info = PlainString(orderDateFormat.format(it.time)),
                                icon = R.drawable.feature_ordering_history_card_clock,
                                distributionChannel = DistributionChannel.DELIVERY
                            )
                        )
                    }

                    // The delivery partner row is added only when the partner has a name. Partner
                    // types other than the two mapped ones get no icon.
                    pair.orderDto.deliveryInfo?.deliveryPartner?.let { deliveryPartner ->
                        deliveryPartner.name?.let { name ->
                            val icon = when (deliveryPartner.getType()) {
                                DeliveryPartner.Type.YANDEX_DELIVERY -> R.drawable.feature_ordering_history_card_delivery_yandex
                                DeliveryPartner.Type.MASTER_DELIVERY -> R.drawable.feature_ordering_history_card_master_delivery
                                else -> null
                            }
                            items.add(
                                OrderHistoryCardDetail(
                                    id = "detailPickUpType",
                                    title = ResourceString(R.string.feature_ordering_card_delivery_partner_title),
                                    info = PlainString(name),
                                    icon = icon,
                                    distributionChannel = DistributionChannel.DELIVERY
                                )
                            )
                        }
                    }
                    // The restaurant address is shown for delivery orders only while the order is
                    // waiting to be picked up or is in delivery.
                    if (pair.status == OrderStatus.IN_DELIVERY || pair.status == OrderStatus.WAIT_FOR_GET) {
                        pair.storeAddress?.takeIf(String::isNotBlank)?.let { address ->
                            items.add(
                                OrderHistoryCardDetail(
                                    id = "detailAddress",
                                    title = ResourceString(R.string.feature_ordering_card_delivery_restaurant_address_title),
                                    info = PlainString(address),
                                    icon = R.drawable.feature_ordering_ic_order_not_delivered,
                                    distributionChannel = DistributionChannel.DELIVERY
                                )
                            )
                        }
                    }
                }
                DistributionChannel.RESTAURANT -> {
                    // All restaurant details depend on a creation calendar. Without one, the time,
                    // address and pickup-type rows are all missing, and the time row is also left
                    // out for recoverable orders.
                    pair.toCreatedCalendar()?.let {
                        orderDateFormat.calendar = it
                        if (!pair.isRecoverable) {
                            items.add(
                                OrderHistoryCardDetail(
                                    id = "detailTime",
                                    title = ResourceString(R.string.feature_ordering_card_order_date_title),
                                    info = PlainString(orderDateFormat.format(it.time)),
                                    icon = R.drawable.feature_ordering_history_card_clock,
                                    distributionChannel = DistributionChannel.RESTAURANT
                                )
                            )
                        }
                        pair.storeAddress?.takeIf(String::isNotBlank)?.let { address ->
                            items.add(
                                OrderHistoryCardDetail(
                                    id = "detailAddress",
                                    title = ResourceString(R.string.feature_ordering_card_restaurant_address_title),
                                    info = PlainString(address),
                                    icon = R.drawable.feature_ordering_history_card_logo,
                                    distributionChannel = DistributionChannel.RESTAURANT
                                )
                            )
                        }
                        pair.pickUpType?.toDetails()?.let { detail ->
                            items.add(
                                OrderHistoryCardDetail(
                                    id = "detailPickUpType",
                                    title = ResourceString(R.string.feature_ordering_card_pickup_type_title),
                                    info = detail.text,
                                    icon = detail.icon,
                                    distributionChannel = DistributionChannel.RESTAURANT
                                )
                            )
                        }
                    }
                }
            }
        }

        val productsBlockHeaderItem = ResourceString(R.string.feature_ordering_order_composition)
        items.add(OrderCardBlock("OrderProductsHeaderListItem", productsBlockHeaderItem))

        // Products and offers are merged into one list of product items. Offers are converted
        // through OrderOfferListItem, and their addons depend on the distribution channel.
        val productItems = pair.products.map { product ->
            OrderProductListItem(
                product.product.title,
                product.priceWithAddons.double_(),
                product.quantity,
                product.toItemAddons(null)
            )
        } + pair.offers.map { offer ->
            val orderOfferListItem = OrderOfferListItem(
                offer.cartId.orEmpty(),
                offer.offer.title.orEmpty(),
                offer.offer.isAward,
                offer.totalPrice,
                offer.quantity,
                offer.toItemAddons(pair.distributionChannel)
            )
            orderOfferListItem.toOrderProductListItem()
        }
        // Only the final product is marked as last. For example, three items give lastIndex 2, so
        // only the item at index 2 is flagged. An empty list gives -1, so no item is flagged.
        val lastIndex = productItems.size - 1
        productItems.forEachIndexed { idx, item ->
            item.isLastProduct = idx == lastIndex
            items.add(item)
        }
        // Service products are shown only inside the totals block, so they are left out whenever
        // the order total is null.
        val serviceItems = pair.serviceProducts.map { product ->
            OrderServiceListItem(
                product.product.title,
                product.priceWithAddons.double_(),
                product.quantity
            )
        }
        pair.total?.let {
            val total = it.toDouble()
            // The totals item gets the formatted price, a plural bonus string when accrued bonuses
            // are available, the service items and the raw total.
            items.add(
                OrderTotals(
                    total.toPriceResource(),
                    pair.accruedBonusesIfAvailable?.let { bonusTotals ->
                        QuantityResourceString(
                            R.plurals.feature_ordering_bonuses_count,
                            bonusTotals,
                            bonusTotals
                        )
                    },
                    serviceItems,
                    total
                )
            )
        }
        // Active delivery orders end with a help row. It is the courier-help variant only when the
        // order is in delivery and the courier phone is not blank.
        if (isOrderOptionsEnabled && pair.distributionChannel == DistributionChannel.DELIVERY) {
            val phone = pair.orderDto.deliveryInfo?.deliveryCourier?.phone
            if (phone.isNullOrBlank().not() && pair.status == OrderStatus.IN_DELIVERY) {
                items.add(OrderCourierHelpListItem)
            } else {
                items.add(OrderHelpListItemActive)
            }
        }
        return OrderCardState.DisplayOrder(items)
    }

    /**
     * The McAuto warning balloon is shown only for paid, active McAuto orders with a pickup
     * deadline that is not blank, and the deadline is inserted into the text.
     */
    private fun OrderInfo.createBalloonText(isOrderOptionsEnabled: Boolean): ResourceString? {
        return if (!isUnpaid && isOrderOptionsEnabled && pickUpType is PickUpType.McAuto && !mcAutoGetBefore.isNullOrBlank()) {
            mcAutoGetBefore?.let { ResourceString(R.string.feature_ordering_order_warning_mc_auto, it) }
        } else {
            null
        }
    }

    /**
     * Chooses the subtitle text and its color. For delivery, the order of priority is unpaid, then
     * recoverable, then a status-specific text. An unpaid order whose unpaid subtitle is null gets
     * no subtitle, even if a status text exists.
     */
    private fun OrderInfo.createHeaderSubtitle(
        isOrderOptionsEnabled: Boolean,
        time: Long
    ): HeaderSubtitle? {
        return when (distributionChannel) {
            DistributionChannel.DELIVERY -> {
                val deliverySubtitle = when (status) {
                    OrderStatus.WAIT_FOR_GET,
                    OrderStatus.WAIT_FOR_CALL -> ResourceString(R.string.feature_ordering_order_in_progress_subtitle)
                    OrderStatus.WAIT_FOR_PAY_COMPLETE,
                    OrderStatus.PAY_COMPLETE,
                    OrderStatus.PAY_COMPLETE_ERROR,
                    OrderStatus.DELIVERED -> ResourceString(R.string.feature_ordering_order_warning)
                    OrderStatus.PERFORMER_FOUND,
                    OrderStatus.SEND_TO_CASHIER -> ResourceString(R.string.feature_ordering_order_courier_hurries_subtitle)

                    OrderStatus.IN_DELIVERY -> ResourceString(
                        R.string.feature_ordering_order_courier_hurries_to_you_subtitle,
                        orderDto.deliveryInfo?.deliveryCourier?.name.orEmpty()
                    )
                    else -> null
                }
                if (isUnpaid) {
                    createUnpaidOrderSubtitle()?.let { subtitle ->
                        HeaderSubtitle(subtitle, SubtitleColor.LIGHT)
                    }
                } else if (isRecoverable) {
                    HeaderSubtitle(
                        ResourceString(R.string.feature_ordering_order_warning_reorder),
                        SubtitleColor.LIGHT
                    )
                } else if (deliverySubtitle != null) {
                    HeaderSubtitle(deliverySubtitle, SubtitleColor.DARK)
                } else {
                    null
                }
            }
            // Active restaurant orders show a pickup-type warning unless they are unpaid. Inactive
            // ones show a reorder hint when recoverable, except for hold failures. An inactive
            // counter order shows the complete-at-counter hint unless its hold is in process and
            // no longer pending.
            DistributionChannel.RESTAURANT -> {
                if (isOrderOptionsEnabled) {
                    if (isUnpaid) {
                        null
                    } else {
                        when (pickUpType) {
                            is PickUpType.AtTable -> HeaderSubtitle(
                                ResourceString(R.string.feature_ordering_order_warning_at_table),
                                SubtitleColor.LIGHT
                            )
                            is PickUpType.AtCounter -> HeaderSubtitle(
                                ResourceString(R.string.feature_ordering_order_warning_at_counter),
                                SubtitleColor.DARK
                            )
                            is PickUpType.AtParking -> HeaderSubtitle(
                                ResourceString(R.string.feature_ordering_pick_up_at_parking_warning),
                                SubtitleColor.LIGHT
                            )
                            is PickUpType.McAuto -> HeaderSubtitle(
                                ResourceString(R.string.feature_ordering_pick_up_at_mc_auto_warning),
                                SubtitleColor.DARK
                            )
                            is PickUpType.NightWindow -> HeaderSubtitle(
                                ResourceString(R.string.feature_ordering_order_warning_night_auto),
                                SubtitleColor.DARK
                            )
                            else -> null
                        }
                    }
                } else {
                    if (isRecoverable) {
                        when (status) {
                            OrderStatus.PAY_HOLD_ERROR, OrderStatus.PAY_HOLD_TIMEOUT -> null
                            else -> HeaderSubtitle(
                                ResourceString(R.string.feature_ordering_order_warning_reorder),
                                SubtitleColor.LIGHT
                            )
                        }
                    } else if (pickUpType is PickUpType.AtCounter) {
                        val isPaymentPending = orderDto.isPendingPayment(time)
                        if (status != OrderStatus.PAY_HOLD_IN_PROCESS || isPaymentPending) {
                            HeaderSubtitle(
                                ResourceString(R.string.feature_ordering_order_warning_complete_at_counter),
                                SubtitleColor.DARK
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
        }
    }

    /**
     * The secondary text comes from `createHeaderTitle2` for every branch except the active
     * counter pickup, which builds its whole title through `getActiveMessageOnCounter`.
     */
    private fun OrderInfo.createHeaderTitle(isOrderOptionsEnabled: Boolean, utcTime: TimeBasedData<Calendar>): HeaderTitle {
        val subTitleValue = createHeaderTitle2()
        return when (distributionChannel) {
            DistributionChannel.RESTAURANT -> {
                val title = orderNumber.orEmpty()
                if (isOrderOptionsEnabled) {
                    when {
                        isUnpaid -> {
                            // Unpaid single-use payments show a "waiting for the bank" title, and
                            // other unpaid methods show the generic unpaid title.
                            when (orderDto.paymentData?.method) {
                                PaymentMethod.CardSingleUse.requestName,
                                PaymentMethod.SberPaySingleUse.requestName,
                                PaymentMethod.SbpSingleUse.requestName -> {
                                    HeaderTitle.SimpleTitle(
                                        ResourceString(R.string.feature_ordering_order_expect_payment_info_from_bank),
                                        subTitleValue
                                    )
                                }
                                else -> {
                                    HeaderTitle.SimpleTitle(
                                        ResourceString(R.string.feature_ordering_order_unpaid_title),
                                        subTitleValue
                                    )
                                }
                            }
                        }
                        else -> {
                            val isAtCounterPickUp = pickUpType is PickUpType.AtCounter
                            if (isAtCounterPickUp) {
                                // The callback passed here posts to refreshFlag, which makes the
                                // order load again. `postValue` is used because it can be called
                                // from any thread.
                                orderDto.getActiveMessageOnCounter(
                                    utcTime.data.timeInMillis + (SystemClock.elapsedRealtime() - utcTime.elapsedRealtime)
                                ) {
                                    refreshFlag.postValue(Unit)
                                }
                            } else {
                                HeaderTitle.SimpleTitle(
                                    getActiveStatusMessage(pickUpType, title),
                                    subTitleValue
                                )
                            }
                        }
                    }
                } else {
                    // Inactive restaurant titles are checked in order: recoverable failure,
                    // expired payment hold, McAuto, night window, then the generic completed text.
                    val title = when {
                        isRecoverable -> ResourceString(R.string.feature_ordering_order_payment_failed_title)
                        status == OrderStatus.PAY_HOLD_IN_PROCESS &&
                            !orderDto.isPendingPayment(utcTime.data.timeInMillis + (SystemClock.elapsedRealtime() - utcTime.elapsedRealtime)) -> ResourceString(
                            R.string.feature_ordering_order_claim_not_accepted
                        )
                        pickUpType == PickUpType.McAuto -> ResourceString(R.string.feature_ordering_order_message_completed_mc_auto_base)
                        pickUpType == PickUpType.NightWindow -> ResourceString(R.string.feature_ordering_order_message_completed_night_window)
                        else -> ResourceString(R.string.feature_ordering_order_message_completed_new)
                    }
                    HeaderTitle.SimpleTitle(
                        title,
                        subTitleValue
                    )
                }
            }
            DistributionChannel.DELIVERY -> {
                // Each delivery status has its own title. Statuses not listed fall back to a
                // plain-text title built from an empty string.
                val title = when (status) {
                    OrderStatus.PAY_HELD -> ResourceString(R.string.feature_ordering_order_paid)
                    OrderStatus.PAY_HOLD_IN_PROCESS -> ResourceString(R.string.feature_ordering_order_not_paid_header)
                    OrderStatus.PAY_HOLD_ERROR,
                    OrderStatus.PAY_HOLD_TIMEOUT -> ResourceString(R.string.feature_ordering_order_payment_failed_title)
                    OrderStatus.WAIT_FOR_GET,
                    OrderStatus.WAIT_FOR_CALL -> ResourceString(R.string.feature_ordering_order_in_progress)
                    OrderStatus.CLAIM_ACCEPTED -> ResourceString(R.string.feature_ordering_order_search_courier)
                    OrderStatus.PERFORMER_FOUND,
                    OrderStatus.SEND_TO_CASHIER -> ResourceString(R.string.feature_ordering_order_courier_hurries)
                    OrderStatus.IN_DELIVERY -> ResourceString(R.string.feature_ordering_order_courier_hurries_to_you)
                    OrderStatus.WAIT_FOR_PAY_COMPLETE,
                    OrderStatus.PAY_COMPLETE,
                    OrderStatus.PAY_COMPLETE_ERROR -> ResourceString(R.string.feature_ordering_order_delivered)
                    OrderStatus.CLAIM_NOT_ACCEPTED -> ResourceString(R.string.feature_ordering_order_claim_not_accepted)
                    OrderStatus.PERFORMER_NOT_FOUND -> ResourceString(R.string.feature_ordering_order_no_courier)
                    OrderStatus.DECLINED -> ResourceString(R.string.feature_ordering_order_declined)
                    OrderStatus.DELIVERED -> ResourceString(R.string.feature_ordering_order_delivered)
                    OrderStatus.SEND_ERROR,
                    OrderStatus.FOE_VALIDATE_ERROR,
                    OrderStatus.MENU_CHANGED_CANCEL,
                    OrderStatus.WAIT_FOR_HOLD_CANCEL,
                    OrderStatus.PAID_HOLD_CANCEL_ERROR,
                    OrderStatus.PAID_HOLD_CANCELLED -> ResourceString(R.string.feature_ordering_order_not_accepted)
                    OrderStatus.PAY_COMPLETE_REFUND,
                    OrderStatus.PAY_COMPLETE_PARTIAL_REFUND -> {
                        ResourceString(R.string.feature_ordering_history_card_order_refund, orderNumber.orEmpty())
                    }
                    else -> ResourceString(UiR.string.common_ui_plain_text, "")
                }
                HeaderTitle.SimpleTitle(
                    title,
                    subTitleValue
                )
            }
        }
    }

    /**
     * For delivery orders between acceptance and delivery, this returns the expected delivery time
     * as HH:mm, or null when the DTO has no delivery time. For restaurant orders it returns the
     * reorder hint only after a hold failure.
     */
    private fun OrderInfo.createHeaderTitle2(): ResourceString? {
        return if (distributionChannel == DistributionChannel.DELIVERY) {
            when (status) {
                OrderStatus.WAIT_FOR_GET,
                OrderStatus.WAIT_FOR_CALL,
                OrderStatus.PERFORMER_FOUND,
                OrderStatus.SEND_TO_CASHIER,
                OrderStatus.IN_DELIVERY -> {
                    val deliverTimeString = orderDto.deliveryTimeAsCalendar()?.let {
                        timeFormat.format(it.time)
                    }
                    deliverTimeString?.let {
                        ResourceString(R.string.feature_ordering_order_delivery_time_message, it)
                    }
                }
                else -> null
            }
        } else {
            if (status == OrderStatus.PAY_HOLD_ERROR || status == OrderStatus.PAY_HOLD_TIMEOUT) {
                ResourceString(R.string.feature_ordering_order_warning_reorder)
            } else {
                null
            }
        }
    }

    /**
     * Returns an explanatory message for failed or declined orders. For a payment hold, a message
     * appears only when the restaurant order is no longer pending at `time`.
     */
    private fun OrderInfo.createHeaderMessage(time: Long): ResourceString? {
        val isPaymentPending = orderDto.isPendingPayment(time)
        return when (status) {
            OrderStatus.SEND_ERROR,
            OrderStatus.FOE_VALIDATE_ERROR,
            OrderStatus.MENU_CHANGED_CANCEL,
            OrderStatus.PERFORMER_NOT_FOUND -> ResourceString(R.string.feature_ordering_order_claim_not_accepted_message_common)
            OrderStatus.CLAIM_NOT_ACCEPTED -> ResourceString(R.string.feature_ordering_order_claim_not_accepted_message)
            OrderStatus.DECLINED -> ResourceString(R.string.feature_ordering_order_declined_message)
            OrderStatus.PAY_HOLD_IN_PROCESS -> {
                val isPickupFailed = distributionChannel == DistributionChannel.RESTAURANT && !isPaymentPending
                if (isPickupFailed) ResourceString(R.string.feature_ordering_order_warning_reorder2) else null
            }
            else -> null
        }
    }

    /**
     * Maps the delivery status to a step out of 6 for the header progress. For example,
     * CLAIM_ACCEPTED gives 2 to 6 and DELIVERED gives 6 to 6. Statuses that are not mapped return
     * null, and then no steps are shown.
     */
    private fun OrderInfo.createHeaderSteps(): Pair<Int, Int>? {
        return when (status) {
            OrderStatus.PAY_HELD -> 1
            OrderStatus.WAIT_FOR_GET,
            OrderStatus.WAIT_FOR_CALL,
            OrderStatus.WAIT_FOR_PAY_COMPLETE,
            OrderStatus.PAY_COMPLETE_ERROR,
            OrderStatus.PAY_COMPLETE -> 4
            OrderStatus.CLAIM_ACCEPTED -> 2
            OrderStatus.PERFORMER_FOUND,
            OrderStatus.SEND_TO_CASHIER -> 3
            OrderStatus.IN_DELIVERY -> 5
            OrderStatus.DELIVERED -> 6
            else -> null
        }?.let {
            it to 6
        }
    }

    /**
     * Combines up to three optional parts: the cancellation time, the total sum and the card info.
     * Total and card are joined first, and the time is joined with that result. If all three are
     * missing, the result is null.
     */
    private fun OrderInfo.createUnpaidOrderSubtitle(): ResourceString? {
        val tillTime = getCancellationTimeString(timeFormat)
        val timeString = tillTime?.let { ResourceString(R.string.feature_ordering_order_unpaid_message, it) }
        val cardNumberEnding = this.cardNumberEnding
        val cardProvider = this.cardProvider
        val cardInfoString = if (cardNumberEnding.isNullOrEmpty() ||
            cardProvider.isNullOrEmpty()
        ) {
            null
        } else {
            ResourceString(
                R.string.feature_ordering_order_unpaid_card_info,
                cardProvider,
                cardNumberEnding
            )
        }
        val totalSumString = total?.toPriceResource(false)?.let {
            ResourceString(R.string.feature_ordering_order_unpaid_total_sum, it)
        }
        // For example, with only the total present, `tillPayString` is just the total string. If
        // the time is also present, the result is the time and total joined by the period format.
        val tillPayString = when {
            totalSumString != null && cardInfoString != null -> ResourceString(
                UiR.string.common_ui_x_y,
                totalSumString,
                cardInfoString
            )
            totalSumString != null -> totalSumString
            else -> cardInfoString
        }
        return when {
            timeString != null && tillPayString != null -> ResourceString(
                UiR.string.common_ui_x_period_y,
                timeString,
                tillPayString
            )
            timeString != null -> timeString
            else -> tillPayString
        }
    }

    /**
     * Shows the shared bonus warning notification. It sets `value` directly, so it must be called
     * on the main thread.
     */
    internal fun onBonusInfoClicked() {
        _notificationEvent.value = Event(BONUS_WARNING_NOTIFICATION_PARAM)
    }

    /**
     * Logs the tap, then passes the courier phone to the callback only when the last result is a
     * success whose delivery info contains a phone.
     */
    internal fun onCallCourierClicked(phoneNavCallback: (String) -> Unit) {
        analytics.logEvent("btn_tap_call_courier")
        orderInfo.value?.getOrNull()?.orderDto?.deliveryInfo?.deliveryCourier?.phone?.let(
            phoneNavCallback
        )
    }

    /**
     * Puts a failed restaurant order back into the cart. It needs a loaded order with a restaurant
     * id, and returns silently without one.
     */
    internal fun onRecoverClick() {
        val restaurantId = orderInfo.value?.getOrNull()?.restaurant?.id ?: return
        val orderDto = orderInfo.value?.getOrNull()?.orderDto ?: return
        viewModelScope.launch {
            // Takes only the first schedule value. A null schedule, or a null `availableNow`,
            // counts as unavailable and shows a notification without touching the cart.
            val schedule = getRestaurantScheduleUseCase(restaurantId).asFlow().first()
            val availableNow = schedule?.availableNow
            if (availableNow == null) {
                _notificationEvent.postValue(
                    Event(
                        NotificationParam(
                            "store_unavailable",
                            ResourceString(R.string.feature_ordering_order_store_unavailable),
                            null
                        )
                    )
                )
                return@launch
            }
            // The cart is cleared and the restaurant is selected before the order is added back,
            // so the cart holds only this order's items for that restaurant.
            clearCartUseCase()
            setSelectedRestaurantIdUseCase(restaurantId)
            val result = putOrderToCartUseCase(orderDto, true)
            if (result is Result.Success) {
                _cartNavigationEvent(orderDto.distributionChannel)
            }

            if (result is Result.Error) {
                val failure = result.failure
                // On failure the cart is cleared again, so a partly filled cart is not left
                // behind. An offer-specific notification is preferred over the default one built
                // from the failure.
                clearCartUseCase()
                val offerCartFailureNotification = createOfferCartFailureNotification(failure, false)
                _notificationEvent.postValue(
                    Event(
                        offerCartFailureNotification ?: failure.toDefaultNotificationParam()
                    )
                )
            }
        }
    }

    internal fun onCloseClick() {
        _closeNavigationEvent()
    }

    /**
     * The two actions `onContentActionClicked` can receive: closing the card or opening help
     * through the caller's callback.
     */
    enum class ContextAction {
        CLOSE,
        HELP
    }

    /**
     * Maps delivery statuses to header icons. Any other status gets 0.
     */
    @DrawableRes
    private fun OrderInfo.getDeliveryImageResId(): Int {
        return when (status) {
            OrderStatus.PAY_HOLD_IN_PROCESS,
            OrderStatus.PAY_HOLD_ERROR,
            OrderStatus.PAY_HOLD_TIMEOUT -> R.drawable.feature_ordering_ic_order_not_paid
            OrderStatus.PAY_HELD -> R.drawable.feature_ordering_ic_order_snippet_paid
            OrderStatus.WAIT_FOR_GET -> R.drawable.feature_ordering_ic_order_snippet_in_progress
            OrderStatus.WAIT_FOR_PAY_COMPLETE,
            OrderStatus.PAY_COMPLETE,
            OrderStatus.PAY_COMPLETE_ERROR,
            OrderStatus.DELIVERED -> R.drawable.feature_ordering_ic_order_delivered
            OrderStatus.SEND_ERROR,
            OrderStatus.FOE_VALIDATE_ERROR,
            OrderStatus.MENU_CHANGED_CANCEL,
            OrderStatus.WAIT_FOR_HOLD_CANCEL,
            OrderStatus.PAID_HOLD_CANCEL_ERROR,
            OrderStatus.PAID_HOLD_CANCELLED -> R.drawable.feature_ordering_ic_order_snippet_not_accepted
            OrderStatus.CLAIM_ACCEPTED ->  R.drawable.feature_ordering_ic_order_search_courier_2
            OrderStatus.PERFORMER_FOUND,
            OrderStatus.SEND_TO_CASHIER -> R.drawable.feature_ordering_ic_order_courier_hurries
            OrderStatus.IN_DELIVERY -> R.drawable.feature_ordering_ic_order_courier_hurries_to_you
            OrderStatus.CLAIM_NOT_ACCEPTED,
            OrderStatus.DECLINED -> R.drawable.feature_ordering_ic_order_declined
            OrderStatus.PERFORMER_NOT_FOUND -> R.drawable.feature_ordering_ic_order_no_courier
            OrderStatus.PAY_COMPLETE_REFUND,
            OrderStatus.PAY_COMPLETE_PARTIAL_REFUND -> R.drawable.feature_ordering_ic_order_refund
            else -> 0
        }
    }

    /**
     * A delivery card is grayscale unless the status is in the active-delivery list. WAIT_FOR_CALL
     * is not in that list, so it is shown in gray.
     */
    private fun OrderInfo.isGrayscale(): Boolean {
        return when (distributionChannel) {
            DistributionChannel.DELIVERY -> {
                status !in listOf(
                    OrderStatus.CLAIM_ACCEPTED,
                    OrderStatus.PERFORMER_FOUND,
                    OrderStatus.SEND_TO_CASHIER,
                    OrderStatus.IN_DELIVERY,
                    OrderStatus.WAIT_FOR_PAY_COMPLETE,
                    OrderStatus.PAY_COMPLETE_ERROR,
                    OrderStatus.PAY_COMPLETE,
                    OrderStatus.DELIVERED,
                    OrderStatus.WAIT_FOR_GET
                )
            }
            DistributionChannel.RESTAURANT -> {
                // Here unpaid is checked on the DTO, while other places call isUnpaid on the
                // order info.
                orderDto.isUnpaid || isRecoverable
            }
        }
    }

    /**
     * Logs the monopoly banner impression only for the banner's id. Reading `monopolyBannerItem`
     * here creates that item if it does not exist yet. The logging runs on Dispatchers.Default.
     */
    internal fun onCompletelyVisibleElement(id: String) {
        if (id == monopolyBannerItem.id) {
            viewModelScope.launch {
                val eventData = mutableMapOf("element_id" to "mnp_banner", "screen_name" to "Order")
                withContext(Dispatchers.Default) {
                    MonopolyBannerImpressionLogger(this@OrderViewModel, eventData)(this)
                }
            }
        }
    }

    /**
     * Logs the banner click on Dispatchers.Default, with `view_clicked` set to true in addition to
     * the impression fields.
     */
    fun logMonopolyBannerClicked() {
        viewModelScope.launch {
            val eventData =
                mutableMapOf<String, Any>("element_id" to "mnp_banner", "screen_name" to "Order", "view_clicked" to true)
            withContext(Dispatchers.Default) {
                MonopolyBannerClickLogger(this@OrderViewModel, eventData)(this)
            }
        }
    }
    fun logPaymentClicked() {
        analytics.logEvent("hyperlink_pay_order_click")
    }

    fun sendCloseEvent() {
        analytics.logEvent("close_order")
    }

    /**
     * ORDER is the default and builds the full list. HELP returns the head items as a help card,
     * and NO_CONTENT returns them as a plain order card.
     */
    enum class ExtraContent {
        ORDER,
        HELP,
        NO_CONTENT
    }

    /**
     * Logs a close-button event for every action, including HELP, and then either closes the card
     * or calls the help callback.
     */
    fun onContentActionClicked(action: OrderViewModel.ContextAction, helpNavCallback: () -> Unit) {
        analytics.logEvent(
            "close_button",
            mutableMapOf(
                "screen_name" to "OrderingFragment",
                "view_clicked" to true
            )
        )
        when (action) {
            OrderViewModel.ContextAction.CLOSE -> _closeNavigationEvent()
            OrderViewModel.ContextAction.HELP -> helpNavCallback()
        }
    }

    /**
     * `initialOrder` and `needTrackOrderSuccess` are mutable because the same instance stays in
     * `inputData` while the loading chain updates it, for example when the preloaded DTO is
     * cleared after the first load.
     */
    data class InputData(
        val orderId: String?,
        var initialOrder: OrderDto?,
        var needTrackOrderSuccess: Boolean
    )
}
