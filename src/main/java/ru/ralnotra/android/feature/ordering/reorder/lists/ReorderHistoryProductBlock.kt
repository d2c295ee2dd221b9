/*
 * Catalog entry for one reorder history product; its id stays fixed per product while the content
 * hash follows the product's data.
 */
package ru.ralnotra.android.feature.ordering.reorder.lists

import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem

data class ReorderHistoryProductBlock(
    val product: Product
) : ICatalogItem {
    override val id = product.productId.toString()
    override val contentHash = hashCode()
}
