/*
 * Actions for offline history; the single one opens an order's offline history by its id.
 */
package unnamed

sealed interface OfflineHistoryAction {

    data class OpenOfflineHistory(val orderId: String) : OfflineHistoryAction
}
