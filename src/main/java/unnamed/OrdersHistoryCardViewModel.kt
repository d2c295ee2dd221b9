/*
 * Backs an order details card. An order id pushed into refreshTrigger loads the order, and the
 * result becomes a flat list of header, flag, rating, status, detail, product and totals rows.
 * Loading runs through two chained switchMaps, so each new id, or a re-post of the same id, starts
 * a fresh fetch and rebuild. Resource changes and an expiring pick-up timer re-post the current
 * id. For some restaurant orders the list is rebuilt once more when the pick-up window closes.
 * Other methods handle repeating an order, the repeat-cart sheet and catalog lookups, reporting
 * through throttled one-shot events.
 */
package unnamed

import ru.ralnotra.android.domain.catalog.CatalogRepository
import ru.ralnotra.android.feature.ordering.orders.card.HeaderTitle
import ru.ralnotra.android.feature.ordering.orders.card.OrderCardBlock
import ru.ralnotra.android.feature.ordering.orders.card.OrderHeaderListItem
import ru.ralnotra.android.feature.ordering.orders.card.OrderProductListItem
import ru.ralnotra.android.feature.ordering.orders.card.OrderServiceListItem
import ru.ralnotra.android.feature.ordering.orders.card.OrderTotals
import ru.ralnotra.android.feature.ordering.orders.history.card.OrderHistoryCardDetail
import ru.ralnotra.android.feature.ordering.orders.history.card.OrderHistoryCardError

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.OrderFeedbackDomain
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.common.model.ordering.OrderStatus.*
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.toCreatedCalendar
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.datasource.api.model.ordering.RepeatCartProductDto

class OrdersHistoryCardViewModel(
    private val analytics: AnalyticsTracker,
    cartRepository: DelegateHolder,
    ordersInteractorFactory: OrderInfoUseCase,
    private val stringProvider: StringProvider,
    private val uiResources: CardRepository,
    private val ordersRepository: SelectedStoreIdProvider,
    private val productRepository: FlowLiveDataSource,
    private val catalogRepository: CatalogRepository,
    private val appComponent: ResourceHolder2,
    private val timeRepository: CurrentTimeProvider
) : ViewModel() {

    val ordersData: LiveData<BoundData<Unit>> = cartRepository.observeBoundData()
    /**
     * Drives the whole load chain: setting an id, or setting the current value again, makes data
     * start a new fetch. LiveData delivers a value to observers even when it is equal to the old
     * one.
     */
    val refreshTrigger = MutableLiveData<String>()
    /**
     * Set to true when a fetch starts and back to false by loadOrderItems as soon as a result
     * arrives, whether it is a success or an error.
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Deadline last passed to refreshOnStatusDetailsTimerExpired. It is kept so a timer callback
     * repeated with the same deadline triggers only one reload, and it is cleared when the header
     * shows a finished timer.
     */
    private var statusTimerDeadline: Long? = null

    val notificationEventsSource = MutableLiveData<Event<NotificationParam>>()
    val notificationEvents = notificationEventsSource.throttleNavigationEvent(viewModelScope)

    val feedbackEventsSource = MutableLiveData<Event<Pair<OrderFeedbackDomain, String>>>()
    val feedbackEvents = feedbackEventsSource.throttleNavigationEvent(viewModelScope)

    val errorEventsSource = MutableLiveData<Event<ReorderEffect>>()
    val errorEvents = errorEventsSource.throttleNavigationEvent(viewModelScope)

    /**
     * Null means the repeat-cart sheet is closed. Only a Partial state can be updated in place by
     * updateRepeatCart.
     */
    private val repeatCartState = MutableLiveData<ProductsState?>(null)
    val repeatCartStateView = repeatCartState

    private val repeatEnabled = MutableLiveData(false)
    val repeatEnabledView = repeatEnabled

    /**
     * These two are reset together by closeRepeatCart.
     */
    private var repeatOrderId: String? = null
    private var repeatCartProducts: List<RepeatCartProductDto>? = null

    /**
     * Each id builds a new liveData block that sets the loading flag and emits a single getOrder
     * result. switchMap then stops listening to the block built for the previous id.
     */
    private val data: LiveData<Result<OrderInfo>> = refreshTrigger.switchMap { id ->
        liveData {
            isLoading.value = true
            emit(ordersInteractorFactory.getOrder(id))
        }
    }

    /**
     * Shows an empty title both on error and when the order has no number.
     */
    val title: LiveData<String> = data.map { result ->
        when (result) {
            is Result.Success -> result.data.orderNumber.orEmpty()
            is Result.Error -> ""
        }
    }

    private val orderData = MutableLiveData<OrderDto?>(null)

    val orderDataView = orderData

    /**
     * Switches the screen name used in analytics and decides whether the feedback rating and the
     * feedback flag can appear at all. Only HISTORY allows them.
     */
    var cardType: OrderCardType = OrderCardType.HISTORY

    /**
     * Catalog products already resolved, keyed by id, carried from one loadCatalogProducts call to
     * the next.
     */
    private var productCache: Map<Long, CatalogProduct> = emptyMap()

    /**
     * Every new order result replaces the running build. This includes the delayed second build
     * that loadOrderItems may still be waiting on.
     */
    val items: LiveData<List<ListItemWithId>> = data.switchMap { result ->
        liveData { loadOrderItems(this, result) }
    }

    /**
     * Shared formatter with a fixed Russian locale. buildHistoryItems replaces its calendar before
     * each use, so the created-at time is printed in that calendar's time zone.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("ru-RU"))

    init {
        // Any value from the resource change stream forces a full reload of the current order. The
        // emitted Boolean is ignored.
        viewModelScope.launch {
            appComponent.resource
                .changes()
                .collect(ItemsRefreshCollector(this@OrdersHistoryCardViewModel))
        }
    }

    /**
     * Emits into the items liveData: one error row on failure, otherwise the built rows. For some
     * pick-up orders it emits a second time after the pick-up deadline.
     */
    private suspend fun loadOrderItems(
        emitter: LiveDataScope<List<ListItemWithId>>,
        result: Result<OrderInfo>
    ) {
        isLoading.value = false

        when (result) {
            is Result.Error -> {
                val error = listOf(OrderHistoryCardError(result.failure.getStringRes()))
                emitter.emit(error)
            }
            is Result.Success -> {
                val value = result.data
                orderData.value = value.orderDto
                // A missing or blank status-details title is only reported to analytics. The card
                // still falls back to its own header text in buildHistoryItems.
                if (value.statusDetails?.title.isNullOrBlank()) {
                    analytics.trackEvent(
                        "detail_order_screen_missed_title",
                        mapOf(
                            "order_id" to (value.orderId ?: ""),
                            "status" to value.status.code
                        )
                    )
                }
                // The time snapshot is read once and reused after the delay. getCurrentTime adds
                // the elapsed real time, so the second build still sees the correct later time.
                val timeData = timeRepository.getCurrentTimeData()
                val currentTime = getCurrentTime(timeData)
                var items = buildHistoryItems(value, currentTime)
                emitter.emit(items)

                // The deadline is one millisecond past the end of the pick-up window, so the
                // rebuild runs after the window has closed and not exactly on its edge. A null
                // start time means no second build.
                val expectedTimeToDeadline = value.orderDto.pickUpStartTime()?.let { it + PICKUP_WINDOW_MS + 1L }
                // The second build runs only for restaurant orders in COMPLETE_OTHER or
                // COMPLETE_MCAUTO that are not yet overdue at currentTime and have a pick-up start
                // time. Every other order gets exactly one emission.
                if (expectedTimeToDeadline == null || value.status !in listOf(COMPLETE_OTHER, COMPLETE_MCAUTO) || value.orderDto.isPickUpOverdue(
                        currentTime
                    )) {
                    return
                }

                // The wait is the gap from currentTime to the deadline. For example, 90,000 ms
                // before the deadline it suspends for 90 seconds. The wait ends early if switchMap
                // drops this block for a newer result.
                delay(expectedTimeToDeadline - currentTime)
                // The rows are rebuilt from the same order data with the clock read again, so only
                // the time-dependent parts (overdue state, timer, header) can change.
                items = buildHistoryItems(value, getCurrentTime(timeData))
                emitter.emit(items)
            }
        }
    }

    // Server time shifted by the time elapsed since it was received
    private fun getCurrentTime(timeData: TimeBasedData<Calendar>): Long =
        timeData.data.timeInMillis + (SystemClock.elapsedRealtime() - timeData.elapsedRealtime)

    /**
     * Passed to buildPickUpTimerTitle as the expiry callback. Re-posting the current id reloads
     * the order once per distinct deadline value.
     */
    private fun refreshOnStatusDetailsTimerExpired(time: Long) {
        if (statusTimerDeadline == time) return
        statusTimerDeadline = time
        refreshTrigger.value = refreshTrigger.value
    }

    fun updateRepeatCart(availability: RepeatCartAvailability) {
        val current = repeatCartStateView.value
        // Any other current state, including a closed sheet, makes the method return and leaves
        // the state untouched.
        repeatCartState.value = (current as? ProductsState.Partial)?.copy(
            availability = availability
        ) ?: return
    }

    fun closeRepeatCart(userClosed: Boolean) {
        // Closing is reported only when the user closed a sheet that was in the Partial state.
        // Closing from code or from other states is not tracked.
        if (userClosed && repeatCartStateView.value is ProductsState.Partial) {
            val screenName = getScreenName()
            analytics.trackEvent("repeat_close", mapOf("screen_name" to screenName))
        }

        repeatCartProducts = null
        repeatOrderId = null

        repeatCartState.value = null
    }

    private fun getScreenName(): String {
        return when (cardType) {
            OrderCardType.HISTORY -> "history_detail_card"
            OrderCardType.MENU -> "menu_detail_card"
        }
    }

    suspend fun repeatOrder(
        products: List<RepeatCartProductDto>,
        id: String,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // Success calls only onSuccess. On failure, onError runs first and then a ShowError event
        // is posted.
        when (val result = uiResources.fetchAndValidate(products, id)) {
            is Result.Success<*> -> {
                onSuccess()
            }
            is Result.Error -> {
                onError()
                // GenericFeatureFailure maps to AMOUNT_EXCEEDED. Every other failure type is shown
                // as UNAVAILABLE.
                val reorderError = when (result.failure) {
                    is GenericFeatureFailure -> ReorderErrorType.AMOUNT_EXCEEDED
                    else -> ReorderErrorType.UNAVAILABLE
                }
                // This uses the LiveData value setter, so repeatOrder must be resumed on the main
                // thread.
                errorEventsSource.value = Event(ReorderEffect.ShowError(reorderError, null))
            }
        }
    }

    /**
     * A named collector for the resource change stream. It holds the ViewModel so each emission
     * can re-post refreshTrigger.
     */
    private class ItemsRefreshCollector(
        private val viewModel: OrdersHistoryCardViewModel
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            viewModel.refreshTrigger.value = viewModel.refreshTrigger.value
        }
    }

    suspend fun loadCatalogProducts(
        products: List<RepeatCartProductDto>
    ): List<RepeatCartProductDto> {
        // Passes the current cache and a loader that asks the catalog repository for a list of
        // ids. The returned cache is stored for the next call, and the resolved products are
        // returned to the caller.
        val (cache, items) = resolveCatalogProducts(products, productCache) { ids ->
            catalogRepository.getProducts(ids)
        }
        productCache = cache
        return items
    }

    /**
     * Builds the rows in display order: header, optional QR code, optional flags, optional rating,
     * description block with status and details, optional items block, and totals. Cancelled and
     * completed are worked out separately for each channel; an order that is neither is treated as
     * cancelled in the status row.
     */
    private fun buildHistoryItems(orderData: OrderInfo, currentTime: Long): ArrayList<ListItemWithId> {
        val dateFormat = dateFormat
        val items = ArrayList<ListItemWithId>()
        val channel = orderData.distributionChannel

        // A delivery order counts as cancelled only after a full or partial refund completes. A
        // restaurant order counts as cancelled only when it is REFUNDED.
        val isCancelled = when (channel) {
            DistributionChannel.DELIVERY -> orderData.status in listOf(
                PAY_COMPLETE_REFUND,
                PAY_COMPLETE_PARTIAL_REFUND
            )
            DistributionChannel.RESTAURANT -> orderData.status == REFUNDED
        }

        val isCompleted = when (channel) {
            DistributionChannel.DELIVERY -> orderData.status in arrayOf(
                DELIVERED,
                WAIT_FOR_PAY_COMPLETE_REFUND,
                WAIT_FOR_PAY_COMPLETE,
                PAY_COMPLETE_ERROR,
                PAY_COMPLETE
            )
            DistributionChannel.RESTAURANT -> orderData.status in arrayOf(
                COMPLETE_OTHER,
                COMPLETE_MCAUTO,
                ORDER_RECEIVED
            )
        }

        val orderNumber = orderData.orderNumber ?: ""

        orderData.orderDto.applyStatus(orderData.status)

        // Overdue applies only to restaurant orders in COMPLETE_OTHER or COMPLETE_MCAUTO whose
        // pick-up time has passed at currentTime. This is the same condition loadOrderItems uses
        // to decide whether to wait.
        val isPickUpOverdue = channel == DistributionChannel.RESTAURANT &&
                orderData.status in listOf(COMPLETE_OTHER, COMPLETE_MCAUTO) &&
                orderData.orderDto.isPickUpOverdue(currentTime)

        // Non-blank title and subtitle from the status details override the header text and
        // subtitle built below.
        val inlineTitle = orderData.statusDetails?.title
            ?.takeIf { !it.isBlank() }
            ?.let { PlainString(it) }
        val inlineSubtitle = orderData.statusDetails?.subtitle
            ?.takeIf { !it.isBlank() }
            ?.let { PlainString(it) }

        // The QR row and the timer header exist only for orders picked up from a cell.
        val isFromCell = orderData.pickUpType == PickUpType.FromCell
        val qrCodeContent = if (isFromCell) buildPickUpQrCode(orderData) else null
        val timerTitle = if (isFromCell) {
            buildPickUpTimerTitle(orderData, currentTime, ::refreshOnStatusDetailsTimerExpired)
        } else {
            null
        }
        // A finished timer clears the stored deadline, so a later timer can trigger a reload
        // again, even one with the same deadline value.
        if (timerTitle is HeaderTitle.TimerFinished) {
            statusTimerDeadline = null
        }

        val headerText: IResourceString = when (channel) {
            DistributionChannel.DELIVERY -> {
                when {
                    // For delivery, the cancelled check comes before completed. An order that is
                    // neither gets the declined text, with its number when one is present.
                    isCancelled -> ResourceString(
                        R.string.feature_ordering_history_card_order_refund,
                        arrayOf<Any>(orderNumber)
                    )
                    isCompleted -> ResourceString(
                        R.string.feature_ordering_history_card_order_delivered,
                        arrayOf<Any>(orderNumber)
                    )
                    !orderNumber.isBlank() -> ResourceString(
                        R.string.feature_ordering_history_card_order_declined,
                        arrayOf<Any>(orderNumber)
                    )
                    else -> ResourceString(
                        R.string.feature_ordering_order_declined_short,
                        null
                    )
                }
            }
            DistributionChannel.RESTAURANT -> {
                when {
                    // For restaurant orders, overdue is checked first. An overdue completed order
                    // shows the pick-up-ready message instead of the completed title.
                    isPickUpOverdue -> {
                        buildPickUpReadyMessage(orderData)
                    }
                    isCompleted -> {
                        ResourceString(R.string.feature_ordering_order_new_flow_completed_title, null)
                    }
                    else -> {
                        if (!orderNumber.isBlank()) ResourceString(
                            R.string.feature_ordering_history_card_order_cancelled, arrayOf<Any>(orderNumber)
                        ) else ResourceString(R.string.feature_ordering_order_cancelled, null)
                    }
                }
            }
        }

        val icon = when (channel) {
            DistributionChannel.DELIVERY -> {
                when {
                    isCompleted -> {
                        R.drawable.feature_ordering_ic_order_delivered_history
                    }
                    else -> {
                        R.drawable.feature_ordering_ic_order_refund
                    }
                }
            }
            DistributionChannel.RESTAURANT -> {
                // The second argument is true when the restaurant order is not completed.
                buildPickUpIcon(orderData.pickUpType, !isCompleted)
            }
        }

        // The completed subtitle appears only for completed restaurant orders that are not
        // overdue. Every other case has no default subtitle.
        val text = when {
            isCompleted && channel == DistributionChannel.RESTAURANT && !isPickUpOverdue -> {
                ResourceString(R.string.feature_ordering_order_new_flow_completed_subtitle, null)
            }
            else -> null
        }

        // A timer title replaces the text header entirely. Example: a completed, not overdue
        // restaurant order with no status details and not from a cell gets Text(completed title,
        // completed subtitle).
        val headerTitle = timerTitle ?: HeaderTitle.Text(inlineTitle ?: headerText, inlineSubtitle ?: text)
        val cardTimer = if (timerTitle != null) buildPickUpTimer(orderData, currentTime) else null
        // The overdue warning is shown only when the status details supply no subtitle of their
        // own.
        val pickUpMessageWarning = if (inlineSubtitle == null && isPickUpOverdue) buildPickUpWarning(orderData) else null
        // With a QR code, the plain order number and the separator are hidden, and the number goes
        // into qrOrderNumber with a leading "#", for example "#123".
        val isOrderNumberVisible = orderData.orderNumber != null && qrCodeContent == null
        val isSeparatorVisible = qrCodeContent == null
        val orderNumberText = when {
            qrCodeContent != null -> orderData.orderNumber?.let { "#$it" }
            else -> null
        }
        val header = OrderHeaderListItem(
            id = orderData.orderId,
            orderNumber = orderData.orderNumber,
            icon = icon,
            title = headerTitle,
            timer = cardTimer,
            warning = pickUpMessageWarning,
            isArrowVisible = !isCompleted,
            isOrderNumberVisible = isOrderNumberVisible,
            isSeparatorVisible = isSeparatorVisible,
            qrOrderNumber = orderNumberText
        )
        items.add(header)

        if (qrCodeContent != null) {
            items.add(qrCodeContent)
        }

        // The rating is read only on the HISTORY card. On the MENU card it is treated as missing.
        val rating = orderData.orderDto.feedbackRating.takeIf { cardType == OrderCardType.HISTORY }

        // Offering feedback needs a HISTORY card, no rating yet, feedback marked available, and a
        // feedback id. The flags row is added when either feedback or repeat can be offered.
        val showFlags = cardType == OrderCardType.HISTORY && rating == null && orderData.orderDto.isFeedbackAvailable == true && orderData.orderDto.feedbackId != null
        val showRepeatFlag = orderData.isRepeatable == true
        if (showFlags || showRepeatFlag) {
            items.add(OrderHistoryCardFlags(showFlags, showRepeatFlag))
        }

        if (rating != null) {
            val ratingItem = OrderCardBlock(
                id = "FeedbackRatingHeaderListItem",
                title = ResourceString(R.string.feature_ordering_order_feedback_rating_title, null)
            )
            items.add(ratingItem)

            val item = OrderRatingItemModel(rating)
            items.add(item)
        }

        val header1 = OrderCardBlock(
            id = "OrderDescriptionHeaderListItem",
            title = ResourceString(R.string.feature_ordering_order_description, null)
        )

        items.add(header1)

        // Completed orders get a check icon and no reason. Others get the cancelled text and icon,
        // plus a reason that may be null.
        val (statusText, statusIcon, cancelText) = if (isCompleted) {
            Triple(
                when (channel) {
                    DistributionChannel.DELIVERY -> R.string.feature_ordering_history_card_delivered
                    DistributionChannel.RESTAURANT -> R.string.feature_ordering_history_card_received
                },
                R.drawable.feature_ordering_history_check,
                null
            )
        } else {
            Triple(
                R.string.feature_ordering_history_card_cancelled,
                R.drawable.feature_ordering_history_cancel,
                when (channel) {
                    // Delivery uses a cancel title when one is found, otherwise a cancel reason.
                    DistributionChannel.DELIVERY ->
                        getCancelTitle(orderData) ?: getCancelReason(orderData)
                    DistributionChannel.RESTAURANT ->
                        getCancelReason(orderData)
                }
            )
        }

        val status = OrderHistoryCardStatus(
            text = ResourceString(statusText, null),
            icon = statusIcon,
            reason = cancelText
        )
        items.add(status)

        val createdAt = orderData.toCreatedCalendar()

        // Without a creation time the date row is left out.
        if (createdAt != null) {
            dateFormat.calendar = createdAt
            val createdAtItem = OrderHistoryCardDetail(
                id = "detailTime",
                text = PlainString(dateFormat.format(createdAt.time)),
                icon = R.drawable.feature_ordering_history_card_clock,
                fillCardType = channel
            )
            items.add(createdAtItem)
        }

        // The address comes from the delivery info or from the store, depending on the channel. A
        // blank address is dropped.
        val address = when (channel) {
            DistributionChannel.DELIVERY ->
                orderData.orderDto.deliveryInfo?.address?.fullAddress
            DistributionChannel.RESTAURANT -> orderData.storeAddress
        }?.takeIf { !it.isBlank() }

        if (address != null) {
            val createdAtItem = OrderHistoryCardDetail(
                id = "detailAddress",
                text = PlainString(address),
                icon = R.drawable.feature_ordering_history_card_logo,
                fillCardType = channel
            )
            items.add(createdAtItem)
        }

        orderData.pickUpType?.let {
            val orderPickUpMode = it.toPickUpDisplay()
            val item = OrderHistoryCardDetail(
                id = "detailPickUpType",
                text = orderPickUpMode.text,
                icon = orderPickUpMode.icon,
                fillCardType = channel
            )
            items.add(item)
        }

        // A single product or offer without a title removes the whole items block, and the
        // services list below is emptied too.
        val hasUntitledProducts = orderData.products.any { it.product.title.isBlank() }
        val hasUntitledOffers = orderData.offers.any { it.offer.title.isNullOrBlank() }

        if (!hasUntitledProducts && !hasUntitledOffers) {
            val header2 = OrderCardBlock(
                id = "items",
                title = ResourceString(R.string.feature_ordering_history_card_items, null)
            )
            items.add(header2)

            val products = orderData.products.map {
                OrderProductListItem(
                    it.product.title,
                    it.price.toPriceValue(),
                    it.count,
                    it.toCompoundAddons(channel)
                )
            }

            val offers = orderData.offers.map {
                OrderProductListItem(
                    it.offer.title.orEmpty(),
                    it.price,
                    it.count,
                    it.toCompoundAddons(channel),
                    isFree = it.offer.isFree
                )
            }

            // Offers come first; only the very last row is marked as last
            val productItems = offers + products
            // Example: two offers and three products give five rows, and only index 4 has isLast
            // set.
            productItems.forEachIndexed { index, item ->
                item.isLast = index == productItems.lastIndex
                items.add(item)
            }
        }

        val services = when {
            hasUntitledProducts || hasUntitledOffers -> emptyList()
            else -> orderData.serviceProducts.map {
                var title = it.product.title
                // Any service whose title contains this word, in any letter case, is shown under
                // the fixed label below.
                if (title.contains("Доставка", ignoreCase = true)) {
                    title = "Стоимость доставки"
                }
                OrderServiceListItem(
                    it.count,
                    it.price.toPriceValue(),
                    title
                )
            }
        }

        // The totals row exists only when the order has a total. Redeemed bonuses appear only when
        // greater than zero. Accrued bonuses appear only when greater than zero and the order is
        // completed.
        orderData.total?.let { total ->
            val totalValue = total.toDouble()
            val accruedBonuses = orderData.accruedBonusesIfAvailable?.takeIf { it > 0 }
                ?.let { quantity ->
                    QuantityResourceString(
                        arrayOf<Any>(quantity),
                        R.plurals.feature_ordering_bonuses_count,
                        quantity
                    )
                }
            val totals = OrderTotals(
                total = priceString(totalValue, false),
                sum = orderData.subtotal?.let { priceString(it, false) },
                bonusesRedeem = orderData.redeemBonuses?.takeIf { it > 0 }
                    ?.let { quantity ->
                        QuantityResourceString(
                            arrayOf<Any>(quantity),
                            R.plurals.feature_ordering_bonuses_redeem_count,
                            quantity
                        )
                    },
                bonuses = if (isCompleted) accruedBonuses else null,
                services = services,
                totalValue = totalValue,
                donations = orderData.charitySum
            )
            items.add(totals)
        }

        return items
    }

    companion object {

        /**
         * The status argument lets the method call itself with a status taken from the history
         * instead of the current one. That call always maps directly, so the recursion is one
         * level deep.
         */
        private fun getCancelTitle(
            orderData: OrderInfo,
            status: OrderStatus? = null
        ): IResourceString? {
            return when (status ?: orderData.status) {
                PAID_HOLD_CANCEL_ERROR,
                PAID_HOLD_CANCELLED,
                WAIT_FOR_HOLD_CANCEL -> {
                    // If the history contains any send, validation or menu-change error, no title
                    // is given, so delivery falls back to getCancelReason. Otherwise the latest
                    // courier or declined status gives the title.
                    val history = orderData.statusHistory.map { it.status }
                    if (history.any { status -> status in arrayOf(SEND_ERROR, FOE_VALIDATE_ERROR, MENU_CHANGED_CANCEL) }) {
                        null
                    } else {
                        orderData.statusHistory.lastOrNull {
                            it.status == PERFORMER_NOT_FOUND ||
                                    it.status == DECLINED ||
                                    it.status == CLAIM_NOT_ACCEPTED
                        }?.status?.let { getCancelTitle(orderData, it) }
                    }
                }
                PERFORMER_NOT_FOUND -> {
                    ResourceString(R.string.feature_ordering_history_card_cancel_reason_no_courier, null)
                }
                DECLINED -> {
                    ResourceString(R.string.feature_ordering_history_card_cancel_reason_declined, null)
                }
                CLAIM_NOT_ACCEPTED -> {
                    ResourceString(R.string.feature_ordering_history_card_cancel_reason_not_accepted, null)
                }
                PAY_COMPLETE_REFUND,
                PAY_COMPLETE_PARTIAL_REFUND -> {
                    ResourceString(R.string.feature_ordering_history_card_cancel_reason_refunded, null)
                }
                else -> {
                    null
                }
            }
        }

        /**
         * Maps a status to a cancel reason text, looking through the status history for statuses
         * that hide the real cause.
         */
        private fun getCancelReason(
            orderData: OrderInfo,
            status: OrderStatus? = null
        ): IResourceString? {
            val currentStatus = status ?: orderData.status
            val reason = when (currentStatus) {
                MENU_CHANGED_CANCEL -> {
                    R.string.feature_ordering_history_card_cancel_reason_2
                }
                SEND_ERROR -> {
                    // Returns early with the reason for the latest status in the history that is
                    // not SEND_ERROR. That status is never SEND_ERROR itself, so this branch
                    // recurses at most once. The result is null when the history holds nothing
                    // else.
                    return orderData.statusHistory.lastOrNull { it.status != SEND_ERROR }
                        ?.status?.let {
                            getCancelReason(orderData, it)
                        }
                }
                FOE_VALIDATE_ERROR -> {
                    R.string.feature_ordering_history_card_cancel_reason_5
                }
                PAY_HOLD_ERROR -> {
                    R.string.feature_ordering_history_card_cancel_reason_0
                }
                PAY_HOLD_TIMEOUT -> {
                    R.string.feature_ordering_history_card_cancel_reason_1
                }
                REFUNDED -> {
                    R.string.feature_ordering_history_card_cancel_reason_7
                }
                WAIT_FOR_HOLD_CANCEL,
                PAID_HOLD_CANCEL_ERROR,
                PAID_HOLD_CANCELLED -> {
                    // Among the three error statuses, the latest one in the history decides the
                    // reason. When none of them is present, the general reason_8 text is used.
                    val cancelStatus = orderData.statusHistory.lastOrNull {
                        it.status == MENU_CHANGED_CANCEL ||
                                it.status == SEND_ERROR ||
                                it.status == FOE_VALIDATE_ERROR
                    }?.status
                    when (cancelStatus) {
                        MENU_CHANGED_CANCEL -> R.string.feature_ordering_history_card_cancel_reason_2
                        SEND_ERROR,
                        FOE_VALIDATE_ERROR -> R.string.feature_ordering_history_card_cancel_reason_5
                        else -> R.string.feature_ordering_history_card_cancel_reason_8
                    }
                }
                REMOVED_BY_CLEARING_CYCLE -> {
                    R.string.feature_ordering_history_card_cancel_reason_6
                }
                else -> {
                    null
                }
            }
            // Statuses with no mapping give a null reason, and the status row then shows no reason
            // text.
            return reason?.let { ResourceString(it, null) }
        }
    }
}
