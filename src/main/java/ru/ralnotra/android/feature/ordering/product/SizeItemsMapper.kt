/*
 * Builds size items from simple product variants.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode
import ru.ralnotra.android.feature.ordering.shared.SizeItem

internal object SizeItemsMapper : (Pair<List<SimpleOrderingProductNode>, Boolean>) -> List<SizeItem> {
    /**
     * Items follow product sorting, and each index is the item's sorted position, so sortings 5
     * and 2 give indexes 1 and 0. A missing size becomes an empty string, and the price is kept
     * only when the flag is true.
     */
    override fun invoke(pair: Pair<List<SimpleOrderingProductNode>, Boolean>): List<SizeItem> =
        pair.first.sortedBy { it.product.sorting }
            .mapIndexed { i, simpleProduct ->
                SizeItem(
                    simpleProduct.product.productId.toString(),
                    simpleProduct.product.size ?: "",
                    i,
                    if (pair.second) simpleProduct.price else null)
            }
}
