/*
 * Turns order data into order-card content: locker codes, countdown headers, pick-up messages,
 * icons, warnings and timing checks around payment. Times are epoch milliseconds. The builders
 * compare a now value with a status or payment timestamp, giving a live countdown while time
 * remains and a static title after it has passed. findPaymentTime and findStatusTime choose the
 * reference moment from the status history, and isPaymentExpired and isPickUpOverdue build on them
 * with the fifteen-minute window. Unknown pick-up types are reported through NoWhenBranchFailures
 * and yield null or zero.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.orders.card.HeaderTitle

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A fixed 24-hour pattern with Locale.US, so digits and layout don't change with the device
 * locale.
 */
private val timeFormat = SimpleDateFormat("HH:mm", Locale.US)

/**
 * Fifteen minutes: 15 × 60 × 1000 = 900000 ms, the window used by buildStatusTimer and
 * isPaymentExpired.
 */
const val PICKUP_WINDOW_MS = 15 * 60 * 1000L
/**
 * Two minutes, 120000 ms.
 */
const val SHORT_WINDOW_MS = 2 * 60 * 1000L

/**
 * Fifteen minutes, 900000 ms.
 */
const val LATE_PICKUP_MS = 15 * 60 * 1000L
/**
 * Returned as the icon resource when no pick-up type matches.
 */
const val ZERO_VALUE = 0

/**
 * Returns a locker code only for restaurant orders picked up from a cell whose locker is ready for
 * pickup; a code that is null or blank after trimming gives null.
 */
fun findLockerInfo(info: OrderInfo): LockerInfo? {
    if (info.distributionChannel != DistributionChannel.RESTAURANT) return null
    if (info.pickUpType != PickUpType.FromCell) return null
    val lockerData = info.orderDto.lockerData ?: return null
    if (lockerData.lockerStatusInfo?.status == OrderDto.LockerStatus.READY_FOR_PICKUP) {
        val lockerCode = lockerData.code?.trim().orEmpty()
        if (lockerCode.isNotEmpty()) return LockerInfo(lockerCode)
    }
    return null
}

/**
 * Shows the status message as a live countdown while the status timestamp is still ahead of now,
 * and as static dark text otherwise; missing details or a blank message give null.
 */
fun buildPickUpTimer(info: OrderInfo, now: Long): CountdownDisplay? {
    val details = info.statusDetails ?: return null
    val text = details.messageText?.takeIf(String::isNotBlank) ?: return null
    // A missing timestamp counts as zero remaining and goes to the static branch; e.g. timestamp
    // 100000 with now 40000 leaves 60000 ms.
    val remaining = details.timestampMs?.let(DurationUtils::toMillis)?.minus(now) ?: 0L
    return if (remaining > 0L) {
        // The end moment is rebased onto System.currentTimeMillis() rather than now, so the
        // remaining time counts from the system clock.
        CountdownDisplay.LiveTextCountdown(System.currentTimeMillis() + remaining, text)
    } else {
        CountdownDisplay.StaticText(plainText(text), TextColor.DARK)
    }
}

/**
 * Requires details, a timestamp and a non-blank title, and then shows something only for cell
 * pick-ups or when a non-blank message exists.
 */
fun buildCountdown(info: OrderInfo, now: Long, onFinished: (Long) -> Unit): HeaderTitle? {
    val details = info.statusDetails ?: return null
    val ts = details.timestampMs?.let(DurationUtils::toMillis) ?: return null
    val title = details.titleText?.takeIf(String::isNotBlank) ?: return null
    val msg = details.messageText?.takeIf(String::isNotBlank)
    val isFromCell = info.pickUpType == PickUpType.FromCell
    val shouldMsg = isFromCell || msg != null
    if (!shouldMsg) return null
    val remaining = ts - now
    // Once the deadline has passed, onFinished fires at once with the timestamp and a static title
    // replaces the countdown.
    if (remaining <= 0L) {
        onFinished(ts)
        val titleText = plainText(title)
        val msgText = if (msg != null) plainText(msg) else null
        // pick-up from a cell shows no subtitle
        return HeaderTitle.SimpleTitle(
            titleText,
            if (!isFromCell) msgText else null,
        )
    }
    // e.g. ts 90000 with now 30000 gives a 60000 ms live title, and onFinished goes to
    // DelayedInvoker with ts instead of being called now.
    return HeaderTitle.LiveTitle(
        remaining,
        DelayedInvoker(onFinished, ts),
        ProgressMapper(title, isFromCell, msg),
    )
}

/**
 * Counts down what is left of the fifteen-minute window from the start time, using statusTime when
 * given and otherwise the first known status in the history. With no start, or once the window has
 * elapsed, it shows the given string, or an empty plain string when that is null.
 */
fun buildStatusTimer(
    dto: OrderDto,
    now: Long,
    string: ResourceString?,
    statusTime: Long?,
    function: () -> Unit,
): HeaderTitle {
    val start = statusTime ?: dto.findStatusTime()
    return if (start != null) {
        // e.g. start 0 and now 600000 give 900000 − 600000 = 300000 ms remaining.
        val remaining = PICKUP_WINDOW_MS - (now - start)
        if (remaining <= 0L) {
            HeaderTitle.SimpleTitle(string ?: PlainString(""), null)
        } else {
            HeaderTitle.LiveTitle(
                remaining,
                function,
                ResourceStringLambda(string, 2),
            )
        }
    } else {
        HeaderTitle.SimpleTitle(string ?: PlainString(""), null)
    }
}

/**
 * Maps each pick-up type to its order message resource. Counter and cell pick-ups share the
 * counter text, and a null type gives an empty plain text.
 */
fun pickUpMessage(type: PickUpType?, text: String?): ResourceString? {
    if (type is PickUpType.AtCounter)
        return ResourceString(
            R.string.feature_ordering_order_message_counter_base,
            null
        )
    if (type is PickUpType.AtParking) {
        val number = type.number
        val plate = type.plate
        val color = type.color
        // Parking detail falls back in steps: number, plate and colour give the full text, plate
        // and colour alone give the shorter one, and anything less gives the bare curbside text.
        return if (number != null && plate != null && color != null) ResourceString(
            R.string.feature_ordering_order_message_curbside_base,
            listOf(
                number,
                plate,
                ResourceString(color.labelRes, null)
            ).toTypedArray()
        ) else if (plate != null && color != null) ResourceString(
            R.string.feature_ordering_order_message_curbside1_base,
            listOf(
                plate,
                ResourceString(color.labelRes, null)
            ).toTypedArray()
        ) else ResourceString(
            R.string.feature_ordering_order_message_curbside2_base,
            null
        )
    }
    if (type is PickUpType.AtTable) return ResourceString(
        R.string.feature_ordering_order_message_table_base,
        arrayOf(type.number)
    )
    if (type == PickUpType.McAuto) return ResourceString(
        R.string.feature_ordering_order_message_mc_auto_base,
        null
    )
    if (type == PickUpType.FromCell) return ResourceString(
        R.string.feature_ordering_order_message_counter_base,
        null
    )
    if (type == PickUpType.NightWindow) return ResourceString(
        R.string.feature_ordering_order_message_night_window,
        null
    )
    if (type == null) return ResourceString(
        R.string.common_ui_plain_text,
        arrayOf("")
    )
    // Any other type is reported and yields null.
    NoWhenBranchFailures.report()
    return null
}

/**
 * Picks the enabled or disabled card icon for a pick-up type; counter pick-ups are told apart only
 * by InBag versus OnTray.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
fun pickUpIconRes(type: PickUpType?, disabled: Boolean): Int {
    return if (!disabled) {
        if (type == PickUpType.AtCounter.InBag) {
            R.drawable.feature_ordering_ic_order_card_counter_bag
        } else if (type == PickUpType.AtCounter.OnTray) {
            R.drawable.feature_ordering_ic_order_card_counter_tray
        } else if (type is PickUpType.AtParking) {
            R.drawable.feature_ordering_ic_order_card_curbside_on_place
        } else if (type is PickUpType.AtTable) {
            R.drawable.feature_ordering_ic_order_card_table
        } else if (type is PickUpType.McAuto) {
            R.drawable.feature_ordering_ic_order_card_mcauto
        } else if (type is PickUpType.FromCell) {
            R.drawable.feature_ordering_ic_order_card_cell
        } else if (type is PickUpType.NightWindow) {
            R.drawable.feature_ordering_ic_order_card_night_window
        } else {
            // A null type returns zero directly, while an unmatched non-null type is reported
            // first.
            if (type == null) return ZERO_VALUE
            NoWhenBranchFailures.report()
            ZERO_VALUE
        }
    } else if (type == PickUpType.AtCounter.InBag) {
        R.drawable.feature_ordering_ic_order_card_counter_bag_disabled
    } else if (type == PickUpType.AtCounter.OnTray) {
        R.drawable.feature_ordering_ic_order_card_counter_tray_disabled
    } else if (type is PickUpType.AtParking) {
        R.drawable.feature_ordering_ic_order_card_curbside_on_place_disabled
    } else if (type is PickUpType.AtTable) {
        R.drawable.feature_ordering_ic_order_card_table_disabled
    } else if (type is PickUpType.McAuto) {
        R.drawable.feature_ordering_ic_order_card_mcauto_disabled
    } else if (type is PickUpType.FromCell) {
        R.drawable.feature_ordering_ic_order_card_cell_disabled
    } else if (type is PickUpType.NightWindow) {
        R.drawable.feature_ordering_ic_order_card_night_window_disable
    } else if (type == null) {
        ZERO_VALUE
    } else {
        NoWhenBranchFailures.report()
        ZERO_VALUE
    }
}

/**
 * Without the meta flag, the first known status time is used. With the flag, the first
 * PAY_COMPLETE time wins, then PAY_COMPLETE_ERROR, then COMPLETE_OTHER or COMPLETE_MCAUTO, and
 * finally findStatusTime.
 */
fun findPaymentTime(dto: OrderDto): Long? {
    if (dto.meta?.flag != true) return dto.findStatusTime()
    val history = dto.statusHistory.orEmpty()
    // Only the first entry of each status is read, so if its time is null that status counts as
    // absent even when a later entry has a time. E.g. PAY_COMPLETE_ERROR at 5000 and
    // COMPLETE_OTHER at 3000 yield 5000.
    val payComplete: OrderDto.StatusHistoryEntry? = history.firstOrNull {
        it.status == OrderStatus.PAY_COMPLETE
    }
    val payCompleteMillis = payComplete?.at
    val payError = history.firstOrNull {
        it.status == OrderStatus.PAY_COMPLETE_ERROR
    }?.at
    val completeOther: OrderDto.StatusHistoryEntry? = history.firstOrNull {
        it.status == OrderStatus.COMPLETE_OTHER || it.status == OrderStatus.COMPLETE_MCAUTO
    }
    val completeOtherTimestamp = completeOther?.at
    if (payCompleteMillis == null) {
        if (payError == null) {
            if (completeOtherTimestamp == null) {
                return dto.findStatusTime()
            } else {
                return completeOtherTimestamp
            }
        } else {
            return payError
        }
    } else {
        return payCompleteMillis
    }
}

/**
 * Counter and night-window pick-ups share the complete-at-counter warning, parking and table each
 * have their own, and every other type, including null, gives no warning.
 */
fun pickUpWarning(info: OrderInfo): ResourceString? {
    val pickUpType = info.pickUpType
    if (pickUpType !is PickUpType.AtCounter && pickUpType !is PickUpType.NightWindow) {
        return if (pickUpType is PickUpType.AtParking) {
            ResourceString(
                R.string.feature_ordering_pick_up_at_parking_warning,
                null,
            )
        } else if (pickUpType is PickUpType.AtTable) {
            ResourceString(
                R.string.feature_ordering_order_warning_at_table,
                null,
            )
        } else {
            null
        }
    } else {
        return ResourceString(
            R.string.feature_ordering_order_warning_complete_at_counter,
            null,
        )
    }
}

/**
 * Always returns a message: a table pick-up shows its number, parking and night window have their
 * own texts, and every other type, including null, falls back to the check-monitor text.
 */
fun pickUpReadyMessage(order: OrderInfo): ResourceString {
    val pickUpType = order.pickUpType
    return if (pickUpType is PickUpType.AtTable) {
        ResourceString(
            R.string.feature_ordering_order_message_table_base,
            listOf(pickUpType.number).toTypedArray(),
        )
    } else if (pickUpType is PickUpType.AtParking) {
        ResourceString(
            R.string.feature_ordering_order_message_curbside_place,
            null,
        )
    } else if (pickUpType is PickUpType.NightWindow) {
        ResourceString(
            R.string.feature_ordering_order_message_completed_night_window,
            null,
        )
    } else {
        ResourceString(
            R.string.feature_ordering_order_new_flow_check_monitor,
            null,
        )
    }
}

// Time of the first history entry whose status code belongs to a known OrderStatus.
fun OrderDto.findStatusTime(): Long? {
    return statusHistory
        ?.firstOrNull { entry ->
            val code = entry.status?.code
            // Entries with a null status or an unrecognised code are skipped; if the first
            // matching entry has no time, the result is null and later entries are not tried.
            code != null && OrderStatus.values().any { it.code == code }
        }
        ?.at
}

/**
 * True only for flagged restaurant orders that are not McAuto, where containsStatus is false for
 * READY_FOR_PICKUP and ORDER_RECEIVED and the payment window has not passed.
 */
fun OrderDto.isPickUpOverdue(now: Long): Boolean {
    return channel == DistributionChannel.RESTAURANT &&
        meta?.flag == true &&
        pickUpType != PickUpType.McAuto &&
        !containsStatus(OrderStatus.READY_FOR_PICKUP, OrderStatus.ORDER_RECEIVED) &&
        isPaymentExpired(now).not()
}

/**
 * True only when strictly more than fifteen minutes have passed since the payment time; e.g. paid
 * at 0, now 900001 is expired and 900000 is not. No payment time means not expired.
 */
fun OrderDto.isPaymentExpired(now: Long): Boolean {
    val paymentTime = findPaymentTime(this)
    return paymentTime != null && (now - paymentTime) > PICKUP_WINDOW_MS
}
