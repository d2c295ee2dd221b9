/*
 * Loads one order by id and turns it into the rows of an order history card. An id passed to start
 * flows through switchMap into the use case, and the resulting Result feeds two derived streams:
 * the order number and the row list built by createItems, or a single error row. The loading flag
 * is raised when a request starts and cleared only inside the items mapping, so it clears only
 * while items is observed. Refresh and retry re-send the current id to repeat the request. Cancel
 * reasons come from the current status and the status history through two recursive helpers.
 */
package ru.ralnotra.android.feature.ordering.orders.history.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlin.Triple

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.common.model.ordering.OrderStatus.*
import ru.ralnotra.android.common.model.ordering.toCreatedCalendar
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.util.double_
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel.DELIVERY
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel.RESTAURANT
import ru.ralnotra.android.domain.ordering.order.GetOrderInfoUseCase
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.toItemAddons
import ru.ralnotra.android.feature.ordering.orders.getImageId
import ru.ralnotra.android.feature.ordering.orders.toDetails
import ru.ralnotra.android.feature.ordering.orders.card.HeaderTitle
import ru.ralnotra.android.feature.ordering.orders.card.OrderCardBlock
import ru.ralnotra.android.feature.ordering.orders.card.OrderCardItem
import ru.ralnotra.android.feature.ordering.orders.card.OrderHeaderListItem
import ru.ralnotra.android.feature.ordering.orders.card.OrderOfferListItem
import ru.ralnotra.android.feature.ordering.orders.card.OrderProductListItem
import ru.ralnotra.android.feature.ordering.orders.card.OrderServiceListItem
import ru.ralnotra.android.feature.ordering.orders.card.OrderTotals
import ru.ralnotra.android.feature.ordering.orders.card.toOrderProductListItem
import ru.ralnotra.android.feature.ordering.shared.common.BONUS_WARNING_NOTIFICATION_PARAM

class OrdersHistoryCardViewModel @Inject constructor(
    getOrderInfoUseCase: GetOrderInfoUseCase
) : ViewModel() {
    /**
     * The only input. Each assignment, even of the same id, makes switchMap run again and call the
     * use case.
     */
    private val orderIdSource = MutableLiveData<String>()

    /**
     * Set true when switchMap starts a request and false when the items mapping receives its
     * result.
     */
    private val _loading = MutableLiveData<Boolean>()

    internal val loading: LiveData<Boolean> = _loading

    private val _notificationEvent = MutableLiveData<Event<NotificationParam>>()
    /**
     * Callers observe the stream produced by throttleNavigationEvent on viewModelScope, not the
     * raw MutableLiveData.
     */
    val notificationEvent: LiveData<Event<NotificationParam>> =
        _notificationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * switchMap drops the previous use case LiveData when a new id arrives, so a late result for
     * an older id is never delivered.
     */
    private val orderInfo = orderIdSource.switchMap { orderId ->
        _loading.value = true
        return@switchMap getOrderInfoUseCase(GetOrderInfoUseCase.Params(orderId, null))
    }

    /**
     * Null unless the latest result is a Success, so an error clears the number.
     */
    internal val orderNumber = orderInfo.map {
        (it as? Result.Success)?.data?.orderNumber
    }

    /**
     * Both branches clear loading. A failure becomes a one-row list holding the mapped error
     * message.
     */
    internal val items = orderInfo.map { result ->
        _loading.value = false
        return@map when (result) {
            is Result.Success -> createItems(result.data)
            is Result.Error -> listOf(
                OrderHistoryCardError(
                    result.failure.toErrorMessage()
                )
            )
        }
    }

    /**
     * Formats day, abbreviated Russian month name, year and 24-hour time. createItems overwrites
     * its calendar for each order.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("ru-RU"))

    internal fun start(orderId: String?) {
        // A null id is ignored, so the previously loaded order stays in place.
        if (orderId != null) {
            orderIdSource.value = orderId
        }
    }

    internal fun onRefresh() {
        // Re-assigning the current value is what re-triggers switchMap. It reloads only the id
        // that start supplied.
        orderIdSource.value = orderIdSource.value
    }

    internal fun onRetryClick() {
        // Same reload as onRefresh.
        orderIdSource.value = orderIdSource.value
    }

    internal fun onBonusInfoClicked() {
    _notificationEvent.value = Event(BONUS_WARNING_NOTIFICATION_PARAM)
    }

    /**
     * Rows are added in a fixed order: header, description block, status, then optional time,
     * address and pick-up type, then the items block with products, then totals.
     */
    private fun createItems(order: OrderInfo) : List<OrderCardItem> {
        val items = mutableListOf<OrderCardItem>()
        // Delivery counts full and partial refunds as a refund, while restaurant counts only
        // REFUNDED. The when covers both channels without an else.
        val isRefund = when(order.distributionChannel) {
            DELIVERY -> {
                listOf(
                    PAY_COMPLETE_REFUND,
                    PAY_COMPLETE_PARTIAL_REFUND
                ).contains(order.status)
            }
            RESTAURANT -> {
                order.status == REFUNDED
            }
        }
        // For delivery, a status of PAY_COMPLETE_REFUND counts as a refund but not as completed.
        // It gets the refund title and icon, a grayscale header, a cancelled status and the
        // refunded reason.
        val isCompleted = when (order.distributionChannel) {
            DELIVERY -> order.status in listOf(
                DELIVERED,
                WAIT_FOR_PAY_COMPLETE_REFUND,
                WAIT_FOR_PAY_COMPLETE,
                PAY_COMPLETE_ERROR,
                PAY_COMPLETE
            )
            RESTAURANT -> order.status in listOf(
                COMPLETE_OTHER,
                COMPLETE_MCAUTO
            )
        }
        // An order without a number takes the else branches below, whose titles carry no number.
        val orderNumber = order.orderNumber.orEmpty()
        // Refund is checked before completion, so a refunded delivery never shows the delivered
        // title.
        val headerTitle = when (order.distributionChannel) {
            DELIVERY -> {
                when {
                    isRefund -> ResourceString(R.string.feature_ordering_history_card_order_refund, orderNumber)
                    isCompleted -> ResourceString(R.string.feature_ordering_history_card_order_delivered, orderNumber)
                    orderNumber.isNotBlank() -> ResourceString(R.string.feature_ordering_history_card_order_declined, orderNumber)
                    else -> ResourceString(R.string.feature_ordering_order_declined_short)
                }
            }
            RESTAURANT -> {
                when {
                    isCompleted -> ResourceString(R.string.feature_ordering_history_card_order_received, orderNumber)
                    orderNumber.isNotBlank() -> ResourceString(R.string.feature_ordering_history_card_order_cancelled, orderNumber)
                    else -> ResourceString(R.string.feature_ordering_order_cancelled)
                }
            }
        }
        val icon = when (order.distributionChannel) {
            DELIVERY -> when {
                isCompleted -> R.drawable.feature_ordering_ic_order_delivered_history
                else -> R.drawable.feature_ordering_ic_order_refund
            }
            // The restaurant icon depends on the pick-up type plus a flag that is true when the
            // order is not completed.
            RESTAURANT -> getImageId(
                order.pickUpType,
                !isCompleted
            )
        }
        // showBubble checks the raw number for null. The title checks the orEmpty value for blank.
        items.add(
            OrderHeaderListItem(
                id = order.orderId,
                orderNumber = order.orderNumber,
                imageRes = icon,
                title = HeaderTitle.SimpleTitle(headerTitle, null),
                null,
                isGrayscale = !isCompleted,
                showBubble = order.orderNumber != null
            )
        )

        items.add(
            OrderCardBlock(
                id = "OrderDescriptionHeaderListItem",
                ResourceString(R.string.feature_ordering_order_description)
            )
        )

        // Completed orders get the check icon and no expandable text. All others get the cancel
        // icon and a reason, which may be null.
        val (status, statusIcon, statusDescription) = if (isCompleted) {
            Triple(
                when(order.distributionChannel) {
                    DELIVERY -> R.string.feature_ordering_history_card_delivered
                    RESTAURANT -> R.string.feature_ordering_history_card_received
                },
                R.drawable.feature_ordering_history_check,
                null
            )
        } else {
            Triple(
                R.string.feature_ordering_history_card_cancelled,
                R.drawable.feature_ordering_history_cancel,
                when(order.distributionChannel) {
                    // The delivery-specific reason wins. When it returns null, the general reason
                    // is used.
                    DELIVERY -> getDeliveryCancelReason(order) ?: getCancelReason(order)
                    RESTAURANT -> getCancelReason(order)
                }
            )
        }
        items.add(
            OrderHistoryCardDetailExpandable(
                id = "detailStatus",
                title = ResourceString(status),
                image = statusIcon,
                expandedText = statusDescription
            )
        )

        // Orders without a creation time get no time row. Setting the calendar makes formatting
        // use that calendar's time zone.
        order.toCreatedCalendar()?.let {
            dateFormat.calendar = it
            items.add(
                OrderHistoryCardDetail(
                    id = "detailTime",
                    info = PlainString(dateFormat.format(it.time)),
                    icon = R.drawable.feature_ordering_history_card_clock,
                    distributionChannel = order.distributionChannel
                )
            )
        }

        // Delivery orders read the nested delivery address and restaurant orders read the store
        // address. Null or blank addresses produce no row.
        val address = when(order.distributionChannel) {
            DELIVERY -> order.orderDto.deliveryInfo?.deliveryAddressInfo?.deliveryAddress
            RESTAURANT -> order.storeAddress
        }
            ?.takeIf { it.isNotBlank() }
        address?.let {
            items.add(
                OrderHistoryCardDetail(
                    id = "detailAddress",
                    info = PlainString(it),
                    icon = R.drawable.feature_ordering_history_card_logo,
                    distributionChannel = order.distributionChannel
                )
            )
        }

        // The pick-up row appears only when there is a pick-up type and toDetails yields details.
        order.pickUpType?.toDetails()?.let {
            items.add(
                OrderHistoryCardDetail(
                    id = "detailPickUpType",
                    info = it.text,
                    icon = it.icon,
                    distributionChannel = order.distributionChannel
                )
            )
        }

        // Items with missing titles mean the catalog could not be resolved; the item list is hidden then
        val productError = order.products.any { it.product.title.isBlank() }
        // Offer titles are nullable, so both null and blank count as errors.
        val offerError = order.offers.any { it.offer.title.isNullOrBlank() }
        // One unnamed product or offer hides every product, offer and service row. The header,
        // details and totals still appear.
        val isCatalogError = productError || offerError

        if (!isCatalogError) {
            items.add(OrderCardBlock(
                id = "items",
                title = ResourceString(R.string.feature_ordering_history_card_items)
            ))
        }
        // Products come first, then offers. Offers are converted into product rows, and an offer
        // with no cart id gets an empty id.
        val products = if (isCatalogError) {
            emptyList()
        } else {
            order.products.map {
                OrderProductListItem(
                    it.product.title,
                    it.priceWithAddons.double_(),
                    it.quantity,
                    it.toItemAddons(order.distributionChannel)
                )
            } + order.offers.map {
                OrderOfferListItem(
                    it.cartId.orEmpty(),
                    it.offer.title.orEmpty(),
                    it.offer.isAward,
                    it.totalPrice,
                    it.quantity,
                    it.toItemAddons(order.distributionChannel)
                ).toOrderProductListItem()
            }
        }

        // Only the final row gets isLastProduct = true. With an empty list, no row is flagged.
        products.forEachIndexed { i, it ->
            it.isLastProduct = i == products.size - 1
            items.add(it)
        }

        // Service products are not added as rows. They are passed into the totals row, so they
        // disappear when total is null.
        val serviceProducts = if (isCatalogError)  {
            emptyList()
        } else {
            order.serviceProducts.map {
                OrderServiceListItem(
                    it.product.title,
                    it.priceWithAddons.double_(),
                    it.quantity
                )
            }
        }

        // No totals row without a total. Bonuses appear only for completed orders that have
        // accrued bonuses, and the integer count serves as both the plural quantity and the format
        // argument.
        order.total?.let { total ->
            items.add(
                OrderTotals(
                    totalPrice = total.toPriceResource(),
                    bonusCount = if (isCompleted) {
                        order.accruedBonusesIfAvailable?.toInt()?.let {
                            QuantityResourceString(
                                R.plurals.feature_ordering_bonuses_count,
                                it,
                                it
                            )
                        }
                    } else null,
                    orderServiceListItem = serviceProducts,
                    totalOrderPrice = total
                )
            )
        }
        return items
    }

    /**
     * Maps a status to a cancel reason. The reason parameter lets recursive calls evaluate a
     * status taken from history instead of the current one. Statuses not listed give null.
     */
    private fun getCancelReason(order: OrderInfo, reason: OrderStatus? = null): IResourceString? {
        when (reason ?: order.status) {
            MENU_CHANGED_CANCEL -> return ResourceString(
                R.string.feature_ordering_history_card_cancel_reason_2
            )
            // For example, history ending with MENU_CHANGED_CANCEL then SEND_ERROR yields
            // reason_2. The recursion stops because the status it passes is never SEND_ERROR. An
            // empty history gives null.
            SEND_ERROR -> {
                // The reason comes from the last status that preceded the send error
                val prevState = order.statusHistory.lastOrNull { it.status != SEND_ERROR}?.status
                return prevState?.let { getCancelReason(order, it) }
            }
            FOE_VALIDATE_ERROR -> return ResourceString(R.string.feature_ordering_history_card_cancel_reason_5)
            PAY_HOLD_ERROR -> return ResourceString(R.string.feature_ordering_history_card_cancel_reason_0)
            PAY_HOLD_TIMEOUT -> return ResourceString(R.string.feature_ordering_history_card_cancel_reason_1)
            REFUNDED -> return ResourceString(R.string.feature_ordering_history_card_cancel_reason_7)
            REMOVED_BY_CLEARING_CYCLE -> return ResourceString(R.string.feature_ordering_history_card_cancel_reason_6)

            // Uses the most recent of the menu, send and validation errors in history. With none
            // of them, the generic reason_8 is returned.
            WAIT_FOR_HOLD_CANCEL, PAID_HOLD_CANCEL_ERROR, PAID_HOLD_CANCELLED -> {
                val prevState =
                    order.statusHistory.lastOrNull { it.status == MENU_CHANGED_CANCEL || it.status == SEND_ERROR || it.status == FOE_VALIDATE_ERROR }?.status
                return when (prevState) {
                    MENU_CHANGED_CANCEL -> ResourceString(R.string.feature_ordering_history_card_cancel_reason_2)

                    SEND_ERROR, FOE_VALIDATE_ERROR -> ResourceString(
                        R.string.feature_ordering_history_card_cancel_reason_5
                    )

                    else -> ResourceString(R.string.feature_ordering_history_card_cancel_reason_8)
                }

            }
            else -> return null
        }
    }

    /**
     * Delivery reasons for courier problems and refunds. A null result tells createItems to fall
     * back to getCancelReason.
     */
    private fun getDeliveryCancelReason(
        order: OrderInfo,
        reason: OrderStatus? = null
    ): IResourceString? {

        when (reason ?: order.status) {
            // For a hold cancel, any send, validation or menu error anywhere in history returns
            // null. getCancelReason then reports that error instead.
            WAIT_FOR_HOLD_CANCEL, PAID_HOLD_CANCEL_ERROR, PAID_HOLD_CANCELLED -> {
                val statuses = order.statusHistory.map { it.status }

                if (listOf(
                        SEND_ERROR,
                        FOE_VALIDATE_ERROR,
                        MENU_CHANGED_CANCEL
                    ).any { it in statuses }
                ) return null

                // Otherwise the latest courier-side status decides. For example,
                // PAID_HOLD_CANCELLED with PERFORMER_NOT_FOUND in history gives the no-courier
                // reason. With none of these statuses, the result is null and the fallback gives
                // reason_8.
                return order.statusHistory.lastOrNull {
                    listOf(
                        PERFORMER_NOT_FOUND,
                        DECLINED,
                        CLAIM_NOT_ACCEPTED
                    ).any { status -> status == it.status }
                }?.status?.let {
                    // The recursion ends at once because the passed status matches one of the
                    // three direct cases below.
                    getDeliveryCancelReason(order, it)
                }
            }

            PERFORMER_NOT_FOUND -> {
                return ResourceString(R.string.feature_ordering_history_card_cancel_reason_no_courier)
            }
            DECLINED -> {
                return ResourceString(R.string.feature_ordering_history_card_cancel_reason_declined)
            }
            CLAIM_NOT_ACCEPTED -> {
                return ResourceString(R.string.feature_ordering_history_card_cancel_reason_not_accepted)
            }
            // Both full and partial refunds share one refunded reason.
            PAY_COMPLETE_REFUND, PAY_COMPLETE_PARTIAL_REFUND -> {
                return ResourceString(R.string.feature_ordering_history_card_cancel_reason_refunded)
            }
            else -> return null
        }
    }
}
