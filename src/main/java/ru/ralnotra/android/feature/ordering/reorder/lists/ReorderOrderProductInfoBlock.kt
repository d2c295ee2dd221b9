/*
 * One ordered product with its count and option texts, shown in the reorder info list.
 */
package ru.ralnotra.android.feature.ordering.reorder.lists

import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.ui.IResourceString

data class ReorderOrderProductInfoBlock(
    val product: CompoundItem.CompoundProduct,
    val orderedCount: Int,
    val options: Iterable<IResourceString>
) : ReorderInfoAdapterItem() {
    /**
     * Keyed by product id alone, so two blocks for the same product share an id.
     */
    override val id = product.product.productId
    override val contentHash = hashCode()
}
