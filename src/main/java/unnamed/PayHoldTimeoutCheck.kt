/*
 * Decides whether an order's latest pay-hold error or timeout is still inside the allowed window,
 * measured from that status's time to the supplied current time.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

class PayHoldTimeoutCheck(
    private val orderDto: OrderDto,
    private val payHoldTimeoutMs: Long,
    private val currentTimeMs: Long
) {
    fun isRecoverable(): Boolean {
        val statusTimeLine = orderDto.statusHistory ?: return false
        // Picks the newest PAY_HOLD_ERROR or PAY_HOLD_TIMEOUT entry; entries without a time rank
        // lowest.
        val lastPayHoldStatus = statusTimeLine
            .filter { it.status == OrderStatus.PAY_HOLD_ERROR || it.status == OrderStatus.PAY_HOLD_TIMEOUT }
            .maxByOrNull { it.at ?: Long.MIN_VALUE } ?: return false

        val checkoutEndTime = lastPayHoldStatus.atInMillis() ?: return false
        val timePassedSincePlacingOrderWithHold = currentTimeMs - checkoutEndTime
        // Example: a status at 1_000, now 31_000 and a timeout of 60_000 give 30_000 < 60_000, so
        // the result is true. A missing history, entry or time gives false.
        return timePassedSincePlacingOrderWithHold < payHoldTimeoutMs
    }
}
