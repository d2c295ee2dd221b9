/*
 * Groups order statuses into named sets for status checks.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.OrderStatus

class OrderStatusGroups(
    val orderRepository: OrderRepository,
    val orderMapper: OfferOrderingRepository,
    val clock: ChannelDataProvider,
    val statusPolicy: CurrentTimeProvider,
    val featureFlags: OrderInfoUseCase
) {

    /**
     * Statuses of an order whose payment hold is being cancelled or has been cancelled.
     */
    val holdCancelStatuses: Set<OrderStatus> = setOf(
        OrderStatus.WAIT_FOR_HOLD_CANCEL,
        OrderStatus.PAID_HOLD_CANCEL_ERROR,
        OrderStatus.PAID_HOLD_CANCELLED,
    )

    /**
     * COMPLETE_OTHER, COMPLETE_MCAUTO and DELIVERED are in this set and in activeStatuses, so a
     * status can match both checks.
     */
    val finalStatuses: Set<OrderStatus> = setOf(
        OrderStatus.PAY_HOLD_TIMEOUT,
        OrderStatus.PAY_HOLD_ERROR,
        OrderStatus.SEND_ERROR,
        OrderStatus.FOE_VALIDATE_ERROR,
        OrderStatus.MENU_CHANGED_CANCEL,
        OrderStatus.REMOVED_BY_CLEARING_CYCLE,
        OrderStatus.COMPLETE_OTHER,
        OrderStatus.COMPLETE_MCAUTO,
        OrderStatus.CLAIM_NOT_ACCEPTED,
        OrderStatus.PERFORMER_NOT_FOUND,
        OrderStatus.DECLINED,
        OrderStatus.DELIVERED,
        OrderStatus.ORDER_RECEIVED,
    )

    /**
     * Built fresh for each instance, like the other sets; only allStatuses is shared.
     */
    val activeStatuses: Set<OrderStatus> = setOf(
        OrderStatus.WAIT_FOR_GET,
        OrderStatus.WAIT_FOR_CALL,
        OrderStatus.WAIT_FOR_PAY_COMPLETE,
        OrderStatus.PAY_COMPLETE_ERROR,
        OrderStatus.PAY_COMPLETE,
        OrderStatus.COMPLETE_OTHER,
        OrderStatus.COMPLETE_MCAUTO,
        OrderStatus.DELIVERED,
    )

    companion object {
        // One mutable set that starts empty and is shared by all instances; iteration follows
        // insertion order.
        @JvmField
        val allStatuses = LinkedHashSet<Any?>()
    }
}
