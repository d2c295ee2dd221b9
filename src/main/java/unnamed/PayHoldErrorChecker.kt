/*
 * Decides on each elapsed-time tick whether to post a refresh trigger for the order. A
 * PAY_HOLD_ERROR order whose latest matching history entry carries a reason stops here. Otherwise
 * a refresh is posted only when elapsed differs from the last value stored on the view model.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.orders.card.OrderViewModel

import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderStatus

class PayHoldErrorChecker(
    private val receiver: OrderViewModel
) : Function1<Long, Unit> {

    override fun invoke(elapsed: Long) {
        val orderResult = receiver.orderResult.value
        val orderInfo = orderResult?.getOrNull()
        val status = orderInfo?.status

        if (orderInfo != null && status == OrderStatus.PAY_HOLD_ERROR) {

            // find reason
            val history = orderInfo.statusHistory
            // lastOrNull picks the most recent PAY_HOLD_ERROR entry; if none exists, item is null
            // and the check goes on.
            val item = history.lastOrNull { it.status == OrderStatus.PAY_HOLD_ERROR }

            if (item?.reason != null) {
                return
            }
        }

        val lastElapsed = receiver.lastElapsed

        // For example, ticks 5, 5, 6 post two refreshes: the first because lastElapsed was null,
        // the third because 6 differs.
        if (lastElapsed == null || elapsed != lastElapsed) {
            receiver.lastElapsed = elapsed
            receiver.refreshTrigger.postValue(Unit)
        }
    }
}
