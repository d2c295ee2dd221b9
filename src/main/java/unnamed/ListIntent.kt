/*
 * User intents for an order list screen: clicking an order or its repeat action, retrying,
 * refreshing, loading more, and dismissing, continuing or leaving the repeat bottom sheet and the
 * products-added toast.
 */
package unnamed

sealed interface ListIntent {

    data class RepeatClicked(val orderId: String) : ListIntent

    data class OrderClicked(val id: String, val orderNumber: String?, val isActive: Boolean) : ListIntent

    data object Retry : ListIntent

    data object Refresh : ListIntent

    data object LoadMore : ListIntent

    data object DismissProductsAddedToast : ListIntent

    data object DismissRepeatBottomSheet : ListIntent

    data object ContinuePartialRepeatBottomSheet : ListIntent

    data object OpenCartFromRepeatBottomSheet : ListIntent
}
