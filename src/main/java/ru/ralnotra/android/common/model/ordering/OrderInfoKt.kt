package ru.ralnotra.android.common.model.ordering

import java.util.Calendar
import ru.ralnotra.android.common.model.toTimeZoneOrDefault

fun OrderInfo.toCreatedCalendar(): Calendar? {
    val timeInSecs = this.created
    val timeZone = this.createdTimeZone

    // A blank zone gives null rather than a default zone.
    return if (timeInSecs == null || timeZone == null || timeZone.isBlank()) {
        null
    } else {
        val instance = Calendar.getInstance()
        // created is in seconds, so 1_500 becomes 1_500_000 ms.
        instance.timeInMillis = timeInSecs * 1000L
        instance.timeZone = timeZone.toTimeZoneOrDefault()
        instance
    }
}

/**
 * The order number bubble is shown once the order waits to be collected and while its payment is
 * being completed.
 */
fun OrderInfo.canShowBubble(): Boolean = when (status) {
    OrderStatus.WAIT_FOR_GET,
    OrderStatus.WAIT_FOR_CALL,
    OrderStatus.WAIT_FOR_PAY_COMPLETE,
    OrderStatus.PAY_COMPLETE_ERROR,
    OrderStatus.PAY_COMPLETE -> true
    else -> false
}
