/*
 * One past order paired with its product rows as a reorder history list entry.
 */
package ru.ralnotra.android.feature.ordering.reorder.lists

import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

data class ReorderHistoryOrderBlock(
    val order: OrderDto,
    val products: List<ProductInfo>
) : ReorderHistoryAdapterItem() {
    /**
     * Comes from the data class hash of the order and the product list only, so it changes
     * whenever either of them differs.
     */
    override val contentHash = hashCode()
    /**
     * An order without an id falls back to the content hash, so its id shifts when its content
     * changes.
     */
    override val id: Any = order.id ?: contentHash

    data class ProductInfo(
        val product: CompoundItem.CompoundProduct,
        val orderedCount: Int,
        val addonCount: Int
    )
}
