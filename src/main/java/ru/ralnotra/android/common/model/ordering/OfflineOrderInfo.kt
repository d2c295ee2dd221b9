/*
 * Immutable data for one offline order, shown as a ListItem keyed by orderId.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.OrderFeedbackConfig
import ru.ralnotra.android.datasource.api.model.ordering.OfflineOrderProductDto

data class OfflineOrderInfo(
    val orderId: String,
    val storeAddress: String?,
    val orderTime: String,
    val products: List<OfflineOrderProductDto>,
    val grossAmount: Int,
    val isAvailableFeedback: Boolean,
    val orderFeedbackConfig: List<OrderFeedbackConfig>?,
    val rating: Int?
) : ListItem {

    /**
     * orderId identifies the item; contentHash is the hash cached at construction.
     */
    override val id: Any get() = orderId

    /**
     * The data-class hashCode covers only the constructor properties, so a change in any of them
     * alters contentHash, while contentHash itself stays out of the hash.
     */
    override val contentHash = hashCode()
}
