/*
 * List item wrapping a Product, with a fixed default id and a content hash set at construction.
 */
package ru.ralnotra.android.feature.catalog.product

import ru.ralnotra.android.common.model.catalog.Product

data class ProductInfoVO(
    val product: Product,
    override val id: String = "ProductInfoVO"
) : IProductItem {
    override val contentHash: Int = hashCode()
}
