/*
 * Commands for a list: retry, refresh, load more, or an order clicked, given by its id.
 */
package unnamed

sealed interface ListCommand {
    data object Retry : ListCommand
    data object Refresh : ListCommand
    data object LoadMore : ListCommand
    data class OrderClicked(val orderId: String) : ListCommand
}
