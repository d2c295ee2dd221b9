/*
 * Renders the order at a given list index as an OrderHistoryItem, with a click action that reports
 * that order's orderId to onOrderClick.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

internal class OfflineOrdersListContent(
    private val items: List<OfflineOrderCardUiState>,
    private val onOrderClick: (String) -> Unit,
) : LazyItemContent {
    override fun apply(scope: LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        val order = items[index]
        OrderHistoryItem(
            order,
            OfflineOrderClickAction(onOrderClick, order),
            null,
            composer,
            0,
        )
    }
}
