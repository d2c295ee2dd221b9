/*
 * Maps order data to the text, images and countdowns shown for an order in the list. The entry
 * point is the getSnippetData extension, which picks an OrderSnippetData from the effective status
 * (the override argument, else the stored status) and the order's distribution channel. Some
 * statuses borrow the look of another status by calling getSnippetData again with an override
 * taken from the status history. Counter pick-ups that reach PAY_COMPLETE get a live title
 * instead, which counts down a fixed window from the payment-completion time.
 * createDetailsLinkText, getImageId and the expiry checks are shared helpers for these paths.
 */
package ru.ralnotra.android.feature.ordering.orders

import androidx.annotation.DrawableRes
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.orders.card.HeaderTitle
import ru.ralnotra.android.feature.ordering.orders.list.OrderSnippetData

/**
 * Shared formatter for the clock times in snippet subtitles (cancellation and delivery times). It
 * uses a 24-hour hours:minutes pattern, and Locale.US keeps the output independent of the device
 * locale.
 */
private val timeFormat = SimpleDateFormat(
    "HH:mm",
    Locale.US
)

/**
 * Length of the counter pick-up window, 15 minutes or 900000 ms, counted from the
 * payment-completion time. The live countdown and isExpired both measure against it, so changing
 * it moves both at once.
 */
val EXPIRATION_TIME_MILLIS = TimeUnit.MINUTES.toMillis(15)

/**
 * When the countdown has 2 minutes (120000 ms) or less left, the counter title switches to its
 * warning subtitle and sets showWarning.
 */
val EXPIRATION_WARNING_TIME_MILLIS = TimeUnit.MINUTES.toMillis(2)

/**
 * Возвращает строку с сегментом в которых находится заказ
 */
fun getActiveStatusMessage(
    type: PickUpType?,
    number: String
): ResourceString = when (type) {
    is PickUpType.AtCounter -> ResourceString(
        R.string.feature_ordering_order_message_counter_base
    )
    is PickUpType.AtParking -> type.run {
        // Inside run the receiver is the AtParking value, so this.number is the parking spot's
        // number and not the function's own number parameter. Destructuring the Triple only gives
        // the three nullable fields local names for the branches below.
        val (parkingNumber, carPlate, carPlateColor) = Triple(this.number, plate, color)
        when {
            // The full curbside message needs all three fields. The colour is passed as a nested
            // ResourceString, so it is resolved together with the outer string.
            parkingNumber != null && carPlate != null && carPlateColor != null ->
                ResourceString(
                    R.string.feature_ordering_order_message_curbside_base,
                    parkingNumber,
                    carPlate,
                    ResourceString(carPlateColor.nameResId)
                )
            // With no spot number but a known plate and colour, the shorter curbside text is used.
            // Any other combination, including a spot with no plate, falls through to the generic
            // curbside text.
            carPlate != null && carPlateColor != null ->
                ResourceString(
                    R.string.feature_ordering_order_message_curbside1_base,
                    carPlate,
                    ResourceString(carPlateColor.nameResId)
                )
            else -> ResourceString(R.string.feature_ordering_order_message_curbside2_base)
        }
    }
    is PickUpType.AtTable -> ResourceString(
        R.string.feature_ordering_order_message_table_base,
        type.number
    )
    is PickUpType.McAuto -> ResourceString(
        R.string.feature_ordering_order_message_mc_auto_base
    )
    is PickUpType.NightWindow -> ResourceString(
        R.string.feature_ordering_order_message_night_window
    )
    // FromCell is matched as a single object, not with is, so it carries no data for the message.
    PickUpType.FromCell -> ResourceString(
        R.string.feature_ordering_order_message_cell_base
    )
    // A missing pick-up type falls back to the common plain-text resource, not to a pick-up
    // segment message.
    null -> ResourceString(ru.ralnotra.android.common.ui.R.string.common_ui_plain_text, "")
}



/**
 * Возвращает строку с сегментом в которых находится заказ на стойке
 */
fun OrderDto.getActiveMessageOnCounter(
    currentTimeMillis: Long,
    clickListener: (() -> Unit)? = null
): HeaderTitle = getPaymentCompletionTime()?.run {
    // Remaining time is the window minus the time elapsed since payment. For example, payment at
    // 1000000 ms and now at 1300000 ms leaves 900000 - 300000 = 600000 ms (10 minutes). The result
    // goes negative once the window has passed.
    val timeToExpireMillis = EXPIRATION_TIME_MILLIS - (currentTimeMillis - this)
    HeaderTitle.LiveTitle(
        timeToExpireMillis, clickListener, { millisLeft ->
            val subtitle =
                ResourceString(R.string.feature_ordering_order_message_counter_subtitle_base)
            // Both subtitles are built on every tick, and the warning flag below picks one of
            // them.
            val warningSubtitle =
                ResourceString(R.string.feature_ordering_order_message_counter_subtitle_warning_base)
            // The boundary is inclusive, so exactly 120000 ms left already shows the warning.
            val isWarning = millisLeft <= EXPIRATION_WARNING_TIME_MILLIS
            // The ticker lambda turns the remaining milliseconds into the display. For example,
            // 600000 ms gives the title time "10:00" and a progress of 600000 / 900000 ≈ 0.67, and
            // progress falls to 0 as the time runs out.
            HeaderTitle.TickerTitleData(
                title1 = ResourceString(
                    R.string.feature_ordering_order_message_counter_title,
                    millisLeft.toFormattedTime()
                ),
                title2 = if (isWarning) warningSubtitle else subtitle,
                showWarning = isWarning,
                progress = millisLeft.toFloat() / EXPIRATION_TIME_MILLIS
            )
        }
    )
} ?: HeaderTitle.SimpleTitle(PlainString(""), null)

/**
 * Formats a millisecond count as minutes:seconds. Only the seconds are padded to two digits, so
 * 125000 becomes "2:05" and 600000 becomes "10:00".
 */
private fun Long.toFormattedTime(): String {
    return "${this / 60000}:${(this % 60000 / 1000).toString().padStart(2, '0')}"
}

/**
 * Возвращает декоративные данные для отображения блока с заказом
 */
fun OrderInfo.getSnippetData(currentTimeMillis: Long, orderStatus: OrderStatus? = null): OrderSnippetData? {
    // The link text is computed from the same override as the status below. A recursive call with
    // a substituted status therefore also gets the link text of that status.
    val linkText = createDetailsLinkText(orderStatus)

    // The override wins over the stored status. Recursive calls below pass the status they want to
    // show through this parameter, and the result is null in the branches where no pick-up type or
    // no earlier status is found.
    return when (orderStatus ?: status) {
        OrderStatus.NEW -> OrderSnippetData(
            title = HeaderTitle.SimpleTitle(
                title1 = ResourceString(R.string.feature_ordering_order_created),
                title2 = ResourceString(R.string.feature_ordering_order_payment_in_progress_snippet_message)
            ),
            orderNumber = null,
            detailsLinkText = linkText,
            imageResId = when (distributionChannel) {
                // New delivery orders use the fixed paid image. Restaurant orders use the enabled
                // image for their pick-up type.
                DistributionChannel.DELIVERY -> R.drawable.feature_ordering_ic_order_snippet_paid
                DistributionChannel.RESTAURANT -> getImageId(pickUpType, false)
            }
        )

        // The branches are checked top to bottom and the first match wins, so their order matters.
        // The conditions read the channel and payment method from orderDto, and a missing payment
        // method counts as no match.
        OrderStatus.PAY_HOLD_IN_PROCESS -> when {
            // ошибочный случай
            orderDto.distributionChannel ==
                    DistributionChannel.RESTAURANT &&
                    !orderDto.isPendingPayment(currentTimeMillis) ->
                OrderSnippetData(
                    HeaderTitle.SimpleTitle(
                        title1 = ResourceString(
                            R.string.feature_ordering_order_claim_not_accepted
                        ),
                        null
                    ),
                    orderNumber = null,
                    detailsLinkText = linkText,
                    imageResId = R.drawable.feature_ordering_ic_order_snippet_not_accepted
                )
            // A restaurant order that is still pending payment with one of these three binding
            // method names is shown as created, with payment in progress.
            orderDto.distributionChannel ==
                    DistributionChannel.RESTAURANT &&
                    orderDto.isPendingPayment(currentTimeMillis) &&
                    orderDto.paymentData?.method
                        ?.let { it == "card_binding" || it == "sbp_binding" || it == "sberPay_binding" }
                        ?: false ->
                OrderSnippetData(
                    title = HeaderTitle.SimpleTitle(
                        title1 = ResourceString(R.string.feature_ordering_order_created),
                        title2 = ResourceString(R.string.feature_ordering_order_payment_in_progress_snippet_message)
                    ),
                    orderNumber = null,
                    detailsLinkText = linkText,
                    imageResId = getImageId(pickUpType, false)
                )
            // A pending restaurant order paid with a single-use method from PaymentMethod is shown
            // as waiting for the bank's payment info, and is kept in colour.
            orderDto.distributionChannel ==
                    DistributionChannel.RESTAURANT &&
                    orderDto.isPendingPayment(currentTimeMillis) &&
                    orderDto.paymentData?.method
                        ?.let { it == PaymentMethod.CardSingleUse.requestName || it == PaymentMethod.SbpSingleUse.requestName || it == PaymentMethod.SberPaySingleUse.requestName }
                        ?: false ->
                OrderSnippetData(
                    title = HeaderTitle.SimpleTitle(
                        title1 = ResourceString(R.string.feature_ordering_order_expect_payment_info_from_bank),
                        title2 = null
                    ),
                    orderNumber = null,
                    detailsLinkText = linkText,
                    imageResId = getImageId(pickUpType, false),
                    isGrayscale = false
                )
            // A delivery order paid with a single-use method is shown as unpaid. The subtitle
            // carries the cancellation time formatted with timeFormat.
            orderDto.distributionChannel == DistributionChannel.DELIVERY &&
                    orderDto.paymentData?.method
                        ?.let { it == PaymentMethod.CardSingleUse.requestName || it == PaymentMethod.SbpSingleUse.requestName || it == PaymentMethod.SberPaySingleUse.requestName }
                        ?: false ->
                OrderSnippetData(
                    title = HeaderTitle.SimpleTitle(
                        title1 = ResourceString(R.string.feature_ordering_order_unpaid_title),
                        title2 = getCancellationTimeString(timeFormat)?.let {
                            // When getCancellationTimeString returns null, title2 stays null and
                            // no subtitle is shown.
                            ResourceString(R.string.feature_ordering_order_unpaid_message, it)
                        }
                    ),
                    orderNumber = null,
                    detailsLinkText = linkText,
                    imageResId = R.drawable.feature_ordering_ic_order_snippet_not_paid,
                    isGrayscale = true
                )
            // A delivery order paid with a binding method is shown as created and uses the second
            // payment-in-progress message, not the restaurant one.
            orderDto.distributionChannel == DistributionChannel.DELIVERY &&
                    orderDto.paymentData?.method
                        ?.let { it == "card_binding" || it == "sbp_binding" || it == "sberPay_binding" }
                        ?: false ->
                OrderSnippetData(
                    title = HeaderTitle.SimpleTitle(
                        title1 = ResourceString(R.string.feature_ordering_order_created),
                        title2 = ResourceString(R.string.feature_ordering_order_payment_in_progress_snippet_message2)
                    ),
                    orderNumber = null,
                    detailsLinkText = linkText,
                    imageResId = R.drawable.feature_ordering_ic_order_snippet_paid,
                    isGrayscale = false
                )
            else ->
                OrderSnippetData(
                    title = HeaderTitle.SimpleTitle(
                        title1 = ResourceString(R.string.feature_ordering_order_expect_payment_info_from_bank),
                        title2 = null
                    ),
                    orderNumber = null,
                    detailsLinkText = linkText,
                    imageResId = when (distributionChannel) {
                        DistributionChannel.DELIVERY -> R.drawable.feature_ordering_ic_order_snippet_not_paid
                        DistributionChannel.RESTAURANT -> getImageId(pickUpType, false)
                    },
                    isGrayscale = true
                )
        }
        // Once the hold succeeds, delivery shows as paid, while restaurant shows as created and
        // being sent.
        OrderStatus.PAY_HELD -> when (distributionChannel) {
            DistributionChannel.DELIVERY -> OrderSnippetData(
                title = HeaderTitle.SimpleTitle(
                    title1 = ResourceString(R.string.feature_ordering_order_paid),
                    title2 = null
                ),
                orderNumber = null,
                detailsLinkText = linkText,
                imageResId = R.drawable.feature_ordering_ic_order_snippet_paid
            )
            DistributionChannel.RESTAURANT -> OrderSnippetData(
                title = HeaderTitle.SimpleTitle(
                    title1 = ResourceString(R.string.feature_ordering_order_created),
                    title2 = ResourceString(R.string.feature_ordering_order_sending_snippet_message)
                ),
                orderNumber = null,
                detailsLinkText = linkText,
                imageResId = getImageId(pickUpType, false)
            )
        }
        // For a failed hold, delivery invites a reorder, while restaurant is shown as cancelled
        // with the disabled pick-up image. Both are grayscale.
        OrderStatus.PAY_HOLD_ERROR -> when (distributionChannel) {
            DistributionChannel.DELIVERY -> OrderSnippetData(
                title = HeaderTitle.SimpleTitle(
                    title1 = ResourceString(R.string.feature_ordering_order_payment_failed_title),
                    title2 = ResourceString(R.string.feature_ordering_order_warning_reorder)
                ),
                orderNumber = null,
                detailsLinkText = linkText,
                imageResId = R.drawable.feature_ordering_ic_order_snippet_not_paid,
                isGrayscale = true
            )
            DistributionChannel.RESTAURANT -> OrderSnippetData(
                title = HeaderTitle.SimpleTitle(
                    title1 = ResourceString(R.string.feature_ordering_order_cancelled),
                    title2 = ResourceString(R.string.feature_ordering_order_payment_failed_message_snippet)
                ),
                orderNumber = null,
                detailsLinkText = linkText,
                imageResId = getImageId(pickUpType, true),
                isGrayscale = true
            )
        }
        // A recoverable timeout shows the same failure title and reorder warning for both
        // channels. This branch leaves isGrayscale at the OrderSnippetData default, while the
        // other branches set it to true.
        OrderStatus.PAY_HOLD_TIMEOUT -> if (isRecoverable) {
            OrderSnippetData(
                title = HeaderTitle.SimpleTitle(
                    title1 = ResourceString(R.string.feature_ordering_order_payment_failed_title),
                    title2 = ResourceString(R.string.feature_ordering_order_warning_reorder)
                ),
                orderNumber = null,
                detailsLinkText = linkText,
                imageResId = when (distributionChannel) {
                    DistributionChannel.DELIVERY -> R.drawable.feature_ordering_ic_order_snippet_not_paid
                    // Restaurant uses the disabled variant of the image for the order's pick-up
                    // type.
                    DistributionChannel.RESTAURANT -> getImageId(orderDto.pickUpType, true)
                }
            )
        } else when (distributionChannel) {
            // A timeout that cannot be recovered is grayscale for both channels. Restaurant gets
            // its own payment-time-expired message.
            DistributionChannel.DELIVERY -> OrderSnippetData(
                title = HeaderTitle.SimpleTitle(
                    title1 = ResourceString(R.string.feature_ordering_order_payment_failed_title),
                    title2 = ResourceString(R.string.feature_ordering_order_warning_reorder)
                ),
                orderNumber = null,
                detailsLinkText = linkText,
                imageResId = R.drawable.feature_ordering_ic_order_snippet_not_paid,
                isGrayscale = true
            )
            DistributionChannel.RESTAURANT -> OrderSnippetData(
                title = HeaderTitle.SimpleTitle(
                    title1 = ResourceString(R.string.feature_ordering_order_cancelled),
                    title2 = ResourceString(R.string.feature_ordering_order_payment_time_expired_message_snippet)
                ),
                orderNumber = null,
                detailsLinkText = linkText,
                imageResId = getImageId(pickUpType, true),
                isGrayscale = true
            )
        }

        // These five statuses share one entry, and the delivery branch below tells them apart
        // again by the effective status.
        OrderStatus.WAIT_FOR_GET,
        OrderStatus.WAIT_FOR_PAY_COMPLETE,
        OrderStatus.PAY_COMPLETE,
        OrderStatus.PAY_COMPLETE_ERROR,
        OrderStatus.WAIT_FOR_CALL -> when (distributionChannel) {
            // WAIT_FOR_GET and WAIT_FOR_CALL show as in progress with the delivery time.
            // WAIT_FOR_PAY_COMPLETE, PAY_COMPLETE and PAY_COMPLETE_ERROR all fall to the delivered
            // snippet.
            DistributionChannel.DELIVERY -> when (orderStatus ?: status) {
                OrderStatus.WAIT_FOR_GET,
                OrderStatus.WAIT_FOR_CALL -> OrderSnippetData(
                    title = HeaderTitle.SimpleTitle(
                        title1 = ResourceString(R.string.feature_ordering_order_in_progress),
                        title2 = orderDto.deliveryTimeAsCalendar()?.let {
                            // The subtitle is only built when deliveryTimeAsCalendar returns a
                            // value, and it is formatted as HH:mm by the shared formatter.
                            ResourceString(
                                R.string.feature_ordering_order_delivery_time_message,
                                timeFormat.format(it.time)
                            )
                        }
                    ),
                    orderNumber = orderNumber,
                    detailsLinkText = linkText,
                    imageResId = R.drawable.feature_ordering_ic_order_snippet_in_progress
                )
                else -> OrderSnippetData(
                    title = HeaderTitle.SimpleTitle(
                        title1 = ResourceString(R.string.feature_ordering_order_delivered),
                        title2 = null
                    ),
                    orderNumber = orderNumber,
                    detailsLinkText = linkText,
                    imageResId = R.drawable.feature_ordering_ic_order_snippet_delivered
                )
            }
            // A restaurant order with no pick-up type yields null here, so no snippet is shown. A
            // counter order in PAY_COMPLETE is handed to createOnCounterSnippetData for the live
            // countdown.
            DistributionChannel.RESTAURANT -> pickUpType?.let { pickUpType ->
                when {
                    //на стойке с pay_complete статусом
                    pickUpType is PickUpType.AtCounter && (orderStatus ?: status) == OrderStatus.PAY_COMPLETE ->
                        createOnCounterSnippetData(this, currentTimeMillis)
                    // класический пикап на мобильном поведении
                    else -> OrderSnippetData(
                        title = HeaderTitle.SimpleTitle(
                            title1 = getActiveStatusMessage(pickUpType, orderNumber ?: ""),
                            title2 = null
                        ),
                        orderNumber = orderNumber,
                        detailsLinkText = linkText,
                        imageResId = getImageId(pickUpType, false)
                    )
                }
            }
        }
        // Completed restaurant orders need a pick-up type, otherwise the result is null.
        // Night-window orders have their own completed text, and parking and on-tray table orders
        // share the newer completed text.
        OrderStatus.COMPLETE_OTHER,
        OrderStatus.ORDER_RECEIVED ->
            pickUpType?.let { pickUpType ->
                OrderSnippetData(
                    title = HeaderTitle.SimpleTitle(
                        title1 = when (pickUpType) {
                            is PickUpType.NightWindow ->
                                ResourceString(R.string.feature_ordering_order_message_completed_night_window)
                            is PickUpType.AtParking,
                            is PickUpType.AtTable.OnTray ->
                                ResourceString(R.string.feature_ordering_order_message_completed_new)
                            else ->
                                ResourceString(R.string.feature_ordering_order_message_completed)
                        },
                        title2 = null
                    ),
                    orderNumber = orderNumber,
                    detailsLinkText = linkText,
                    imageResId = getImageId(pickUpType, false)
                )
            }
        // This branch does not check the pick-up type, so a null type reaches getImageId and the
        // image id is 0.
        OrderStatus.COMPLETE_MCAUTO -> OrderSnippetData(
            title = HeaderTitle.SimpleTitle(
                title1 = ResourceString(R.string.feature_ordering_order_message_completed_mc_auto_base),
                title2 = null
            ),
            orderNumber = orderNumber,
            detailsLinkText = linkText,
            imageResId = getImageId(pickUpType, false)
        )
        // Only a stored SEND_ERROR (called with no override) is re-rendered as the most recent
        // other status in the history. Entries are sorted by time, with a null time counting as 0.
        // For example, [PAY_HELD at 100, SEND_ERROR at 200] yields PAY_HELD, and PAY_HELD is also
        // the fallback when nothing else is found.
        OrderStatus.SEND_ERROR -> if (orderStatus == null) {
            // The recursive call always passes a non-null override, so it takes the else branch
            // below if SEND_ERROR comes back in, and the recursion stops after one level.
            getSnippetData(
                currentTimeMillis,
                statusHistory
                    .sortedBy { it.at ?: 0L }
                    .findLast { it.status != null && it.status != OrderStatus.SEND_ERROR }
                    ?.status ?: OrderStatus.PAY_HELD
            )
        } else when (distributionChannel) {
            // SEND_ERROR given as an override, for example from the hold-cancel branch, is shown
            // as not accepted for delivery and as cancelled for restaurant.
            DistributionChannel.DELIVERY -> OrderSnippetData(
                title = HeaderTitle.SimpleTitle(
                    title1 = ResourceString(R.string.feature_ordering_order_not_accepted),
                    title2 = null
                ),
                orderNumber = null,
                detailsLinkText = linkText,
                imageResId = R.drawable.feature_ordering_ic_order_snippet_not_accepted,
                isGrayscale = true
            )
            DistributionChannel.RESTAURANT -> OrderSnippetData(
                title = HeaderTitle.SimpleTitle(
                    title1 = ResourceString(R.string.feature_ordering_order_cancelled),
                    title2 = ResourceString(R.string.feature_ordering_order_cancelled_message_snippet)
                ),
                orderNumber = null,
                detailsLinkText = linkText,
                imageResId = getImageId(pickUpType, true),
                isGrayscale = true
            )
        }
        // Shown the same way as SEND_ERROR with an override: not accepted for delivery, and
        // cancelled with the generic cancellation message for restaurant.
        OrderStatus.FOE_VALIDATE_ERROR -> when (distributionChannel) {
            DistributionChannel.DELIVERY -> OrderSnippetData(
                title = HeaderTitle.SimpleTitle(
                    title1 = ResourceString(R.string.feature_ordering_order_not_accepted),
                    title2 = null
                ),
                orderNumber = null,
                detailsLinkText = linkText,
                imageResId = R.drawable.feature_ordering_ic_order_snippet_not_accepted,
                isGrayscale = true
            )
            DistributionChannel.RESTAURANT -> OrderSnippetData(
                title = HeaderTitle.SimpleTitle(
                    title1 = ResourceString(R.string.feature_ordering_order_cancelled),
                    title2 = ResourceString(R.string.feature_ordering_order_cancelled_message_snippet)
                ),
                orderNumber = null,
                detailsLinkText = linkText,
                imageResId = getImageId(pickUpType, true),
                isGrayscale = true
            )
        }
        // Delivery looks the same as the other rejections. Restaurant explains that the
        // cancellation was caused by a menu change.
        OrderStatus.MENU_CHANGED_CANCEL -> when (distributionChannel) {
            DistributionChannel.DELIVERY -> OrderSnippetData(
                title = HeaderTitle.SimpleTitle(
                    title1 = ResourceString(R.string.feature_ordering_order_not_accepted),
                    title2 = null
                ),
                orderNumber = null,
                detailsLinkText = linkText,
                imageResId = R.drawable.feature_ordering_ic_order_snippet_not_accepted,
                isGrayscale = true
            )
            DistributionChannel.RESTAURANT -> OrderSnippetData(
                title = HeaderTitle.SimpleTitle(
                    title1 = ResourceString(R.string.feature_ordering_order_cancelled),
                    title2 = ResourceString(R.string.feature_ordering_order_cancelled_menu_changed_message_snippet)
                ),
                orderNumber = null,
                detailsLinkText = linkText,
                imageResId = getImageId(pickUpType, true),
                isGrayscale = true
            )
        }
        // Cancelled with the expired-order message and the disabled pick-up image, for either
        // channel. isGrayscale is not set here.
        OrderStatus.REMOVED_BY_CLEARING_CYCLE -> OrderSnippetData(
            title = HeaderTitle.SimpleTitle(
                title1 = ResourceString(R.string.feature_ordering_order_cancelled),
                title2 = ResourceString(R.string.feature_ordering_order_mc_auto_order_expired_message_snippet)
            ),
            orderNumber = null,
            detailsLinkText = linkText,
            imageResId = getImageId(pickUpType, true)
        )
        // The courier-search states below use fixed delivery images and do not depend on the
        // pick-up type.
        OrderStatus.CLAIM_ACCEPTED -> OrderSnippetData(
            title = HeaderTitle.SimpleTitle(
                title1 = ResourceString(R.string.feature_ordering_order_search_courier),
                title2 = null
            ),
            orderNumber = null,
            detailsLinkText = linkText,
            imageResId = R.drawable.feature_ordering_ic_order_snippet_search_courier
        )
        // Both statuses show the courier as hurrying, with the delivery time when it is known, but
        // without the order number.
        OrderStatus.PERFORMER_FOUND,
        OrderStatus.SEND_TO_CASHIER -> OrderSnippetData(
            title = HeaderTitle.SimpleTitle(
                title1 = ResourceString(R.string.feature_ordering_order_courier_hurries),
                title2 = orderDto.deliveryTimeAsCalendar()?.let {
                    ResourceString(
                        R.string.feature_ordering_order_delivery_time_message,
                        timeFormat.format(it.time)
                    )
                }
            ),
            orderNumber = null,
            detailsLinkText = linkText,
            imageResId = R.drawable.feature_ordering_ic_order_snippet_courier_hurries
        )
        // Unlike the previous branch, this one shows the order number next to the delivery time.
        OrderStatus.IN_DELIVERY -> OrderSnippetData(
            title = HeaderTitle.SimpleTitle(
                title1 = ResourceString(R.string.feature_ordering_order_courier_hurries_to_you),
                title2 = orderDto.deliveryTimeAsCalendar()?.let {
                    ResourceString(
                        R.string.feature_ordering_order_delivery_time_message,
                        timeFormat.format(it.time)
                    )
                }
            ),
            orderNumber = orderNumber,
            detailsLinkText = linkText,
            imageResId = R.drawable.feature_ordering_ic_order_snippet_courier_hurries_to_you
        )
        // Terminal delivery outcome with the order number and no subtitle.
        OrderStatus.DELIVERED ->
            OrderSnippetData(
                title = HeaderTitle.SimpleTitle(
                    title1 = ResourceString(R.string.feature_ordering_order_delivered),
                    title2 = null
                ),
                orderNumber = orderNumber,
                detailsLinkText = linkText,
                imageResId = R.drawable.feature_ordering_ic_order_snippet_delivered
            )
        // The rejection and no-courier states below are grayscale, and none of them shows an order
        // number.
        OrderStatus.CLAIM_NOT_ACCEPTED -> OrderSnippetData(
            title = HeaderTitle.SimpleTitle(
                title1 = ResourceString(R.string.feature_ordering_order_claim_not_accepted),
                title2 = null
            ),
            orderNumber = null,
            detailsLinkText = linkText,
            imageResId = R.drawable.feature_ordering_ic_order_snippet_declined,
            isGrayscale = true
        )
        OrderStatus.PERFORMER_NOT_FOUND -> OrderSnippetData(
            title = HeaderTitle.SimpleTitle(
                title1 = ResourceString(R.string.feature_ordering_order_no_courier),
                title2 = null
            ),
            orderNumber = null,
            detailsLinkText = linkText,
            imageResId = R.drawable.feature_ordering_ic_order_snippet_no_courier,
            isGrayscale = true
        )
        // A declined order keeps its order number but uses the declined image and grayscale.
        OrderStatus.DECLINED ->
            OrderSnippetData(
                title = HeaderTitle.SimpleTitle(
                    title1 = ResourceString(R.string.feature_ordering_order_declined),
                    title2 = null
                ),
                orderNumber = orderNumber,
                detailsLinkText = linkText,
                imageResId = R.drawable.feature_ordering_ic_order_snippet_declined,
                isGrayscale = true
            )
        // Full and partial refunds share one snippet and reuse the declined image.
        OrderStatus.PAY_COMPLETE_REFUND,
        OrderStatus.PAY_COMPLETE_PARTIAL_REFUND ->
            OrderSnippetData(
                title = HeaderTitle.SimpleTitle(ResourceString(R.string.feature_ordering_order_refund), null),
                orderNumber = orderNumber,
                detailsLinkText = linkText,
                imageResId = R.drawable.feature_ordering_ic_order_snippet_declined,
                isGrayscale = true
            )

        // Hold-cancel states have no look of their own. They show the status that
        // findPreviousStatusBefore returns for the override, or they show a specific cause, as
        // below.
        OrderStatus.WAIT_FOR_HOLD_CANCEL,
        OrderStatus.PAID_HOLD_CANCEL_ERROR,
        OrderStatus.PAID_HOLD_CANCELLED -> orderDto
            .findPreviousStatusBefore(orderStatus)
            .let { previousStatus ->
                val needShowProblemStatus = previousStatus == OrderStatus.DECLINED &&
                        orderDto.statusHistory?.firstOrNull {
                            // This predicate selects the cause statuses. The same list is repeated
                            // in the lookup below, so both places must be changed together.
                            when (it.status) {
                                OrderStatus.MENU_CHANGED_CANCEL,
                                OrderStatus.SEND_ERROR,
                                OrderStatus.FOE_VALIDATE_ERROR -> true
                                else -> false
                            }
                        }?.status != null

                // If the previous status is DECLINED and the history holds a cause status, the
                // first such entry in list order (not sorted by time) is shown instead. SEND_ERROR
                // then arrives as an override and cannot recurse again.
                if (needShowProblemStatus) {
                    return@let getSnippetData(
                        currentTimeMillis, orderDto
                            .statusHistory
                            ?.firstOrNull {
                                when (it.status) {
                                    OrderStatus.MENU_CHANGED_CANCEL,
                                    OrderStatus.SEND_ERROR,
                                    OrderStatus.FOE_VALIDATE_ERROR -> true
                                    else -> false
                                }
                            }
                            ?.status
                    )
                }

                // If no previous status is found, no snippet is produced.
                previousStatus?.let { getSnippetData(currentTimeMillis, it) }
            }

        // Refund-processing states are shown as the status that findPreviousStatusBefore returns,
        // and as null when it returns nothing.
        OrderStatus.REFUNDED,
        OrderStatus.PAY_COMPLETE_REFUND_ERROR,
        OrderStatus.WAIT_FOR_PAY_COMPLETE_REFUND -> orderDto
            .findPreviousStatusBefore(orderStatus)
            ?.let { getSnippetData(currentTimeMillis, it) }
    }
}

/**
 * Builds the live counter snippet while the 15-minute window is open. Once the window has passed,
 * the order is shown as completed by re-rendering it as COMPLETE_OTHER.
 */
private fun createOnCounterSnippetData(
    orderInfo: OrderInfo,
    currentTimeMillis: Long
): OrderSnippetData? = when {
    // isAtCounterExpired reads the pick-up type from orderDto, and the snippet is null when
    // OrderInfo has no pick-up type. The link text here is built without an override, so it
    // follows the stored status.
    !orderInfo.orderDto.isAtCounterExpired(currentTimeMillis) ->
        orderInfo.pickUpType?.let { pickUpType ->
            OrderSnippetData(
                title = orderInfo.orderDto.getActiveMessageOnCounter(currentTimeMillis),
                orderNumber = orderInfo.orderNumber ?: "",
                detailsLinkText = orderInfo.createDetailsLinkText(),
                imageResId = getImageId(pickUpType, false),
                isGrayscale = false
            )
        }
    else -> orderInfo.getSnippetData(currentTimeMillis, OrderStatus.COMPLETE_OTHER)
}

/**
 * Возвращает текст для ссылки на детали заказа
 */
fun OrderInfo.createDetailsLinkText(
    orderStatus: OrderStatus? = null
): IResourceString {
    // Delivery and restaurant use different rules. Restaurant can offer a reorder link, while
    // delivery only chooses between the normal details text and the error details text.
    return when (distributionChannel) {
        DistributionChannel.DELIVERY ->
            // statuses are matched by their ordinal positions in OrderStatus
            when ((orderStatus ?: status).ordinal) {
                // Any status whose position in OrderStatus is in this set gets the normal details
                // text. Inserting or reordering constants in OrderStatus changes which statuses
                // match.
                2, 5, 20, 22, 24, 25, 30 ->
                    ResourceString(R.string.feature_ordering_order_details)
                else -> ResourceString(R.string.feature_ordering_order_details_error)
            }
        // Only these four restaurant statuses count as normal. Every other status depends on
        // isRecoverable.
        DistributionChannel.RESTAURANT ->
            when (orderStatus ?: status) {
                OrderStatus.WAIT_FOR_CALL,
                OrderStatus.PAY_COMPLETE,
                OrderStatus.COMPLETE_OTHER,
                OrderStatus.COMPLETE_MCAUTO ->
                    ResourceString(R.string.feature_ordering_order_details)
                else -> if (isRecoverable) {
                    // A restaurant order that is not in one of the normal statuses but is
                    // recoverable is offered a reorder instead of the details text.
                    ResourceString(R.string.feature_ordering_order_reorder)
                } else {
                    ResourceString(R.string.feature_ordering_order_details_error)
                }
            }
    }
}

/**
 * Returns the snippet image for a pick-up type, using the disabled variant for cancelled or failed
 * orders. Counter orders are matched by their two object values, bag and tray.
 */
@DrawableRes
fun getImageId(
    pickUpType: PickUpType?,
    isDisabled: Boolean
): Int = if (isDisabled) when (pickUpType) {
    PickUpType.AtCounter.InBag -> R.drawable.feature_ordering_ic_order_snippet_counter_bag_disabled
    PickUpType.AtCounter.OnTray -> R.drawable.feature_ordering_ic_order_snippet_counter_tray_disabled
    is PickUpType.AtParking -> R.drawable.feature_ordering_ic_order_snippet_curbside_on_place_disabled
    is PickUpType.AtTable -> R.drawable.feature_ordering_ic_order_snippet_table_disabled
    is PickUpType.McAuto -> R.drawable.feature_ordering_ic_order_snippet_mcauto_disabled
    is PickUpType.NightWindow -> R.drawable.feature_ordering_ic_order_snippet_night_window_disable
    PickUpType.FromCell -> R.drawable.feature_ordering_ic_order_snippet_cell_disabled
    // With no pick-up type, both variants return 0 rather than a drawable id.
    null -> 0
} else when (pickUpType) {
    PickUpType.AtCounter.InBag -> R.drawable.feature_ordering_ic_order_snippet_counter_bag
    PickUpType.AtCounter.OnTray -> R.drawable.feature_ordering_ic_order_snippet_counter_tray
    is PickUpType.AtParking -> R.drawable.feature_ordering_ic_order_snippet_curbside_on_place
    is PickUpType.AtTable -> R.drawable.feature_ordering_ic_order_snippet_table
    is PickUpType.McAuto -> R.drawable.feature_ordering_ic_order_snippet_mcauto
    is PickUpType.NightWindow -> R.drawable.feature_ordering_ic_order_snippet_night_window
    PickUpType.FromCell -> R.drawable.feature_ordering_ic_order_snippet_cell
    null -> 0
}

/**
 * Only counter pick-ups can expire. Any other pick-up type, including null, returns false.
 */
fun OrderDto.isAtCounterExpired(currentTimeMillis: Long): Boolean =
    when {
        pickUpType is PickUpType.AtCounter ->
            isExpired(currentTimeMillis)
        else -> false
    }

/**
 * The check is strict. For payment at 0, the order is still valid at 900000 ms and expired at
 * 900001 ms. Without a payment-completion time it is never expired.
 */
fun OrderDto.isExpired(currentTimeMillis: Long): Boolean =
    getPaymentCompletionTime()?.let {
        currentTimeMillis - it > EXPIRATION_TIME_MILLIS
    } ?: false

/**
 * Takes the first history entry, in list order, whose status id containsRelevantOrderStatus
 * accepts, and returns its time. The result is null when the history is null, no entry matches, or
 * atInMillis returns null.
 */
fun OrderDto.getPaymentCompletionTime(): Long? = statusHistory?.firstOrNull {
    OrderStatus.containsRelevantOrderStatus(it.status?.id)
}?.atInMillis()
