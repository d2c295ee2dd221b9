/*
 * Lists what an order repeat screen can emit: paging, refresh and retry, opening or repeating an
 * order, and acting on the repeat bottom sheet and products-added toast.
 */
package unnamed

internal sealed interface OrderRepeatEvent {
    data object LoadMore : OrderRepeatEvent
    data class OrderClicked(val id: String, val orderNumber: String?) : OrderRepeatEvent
    data class RepeatClicked(val orderId: String) : OrderRepeatEvent
    data object OpenCartFromRepeatBottomSheet : OrderRepeatEvent
    data object ContinuePartialRepeatBottomSheet : OrderRepeatEvent
    data object DismissRepeatBottomSheet : OrderRepeatEvent
    data object DismissProductsAddedToast : OrderRepeatEvent
    data object Refresh : OrderRepeatEvent
    data object Retry : OrderRepeatEvent
}
