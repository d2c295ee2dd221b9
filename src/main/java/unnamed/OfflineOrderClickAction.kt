/*
 * Click handler that passes the bound order's orderId to the callback.
 */
package unnamed

internal class OfflineOrderClickAction(
    private val callback: (String) -> Unit,
    private val order: OfflineOrderCardUiState,
) : () -> Unit {
    override fun invoke() = callback(order.orderId)
}
