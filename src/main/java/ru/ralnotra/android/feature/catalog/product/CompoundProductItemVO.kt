/*
 * Product row within a compound category, with a divider flag; contentHash is the hashCode taken
 * at construction.
 */
package ru.ralnotra.android.feature.catalog.product

import ru.ralnotra.android.common.model.catalog.Product

data class CompoundProductItemVO(
        val category: CompoundProductCategory,
        val product: Product,
        val showDivider: Boolean,
        override val id: String = category.name + product.catalogId
) : IProductItem {

    override val contentHash: Int = hashCode()
}
