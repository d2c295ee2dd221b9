/*
 * Expand-control item keyed by category name; contentHash snapshots hashCode, including
 * isExpanded, at construction.
 */
package ru.ralnotra.android.feature.catalog.product

data class CompoundProductCategoryExpandVO(
        val category: CompoundProductCategory,
        override val id: String = "CompoundProductCategoryExpandVO_${category.name}"
) : IProductItem {

    override val contentHash: Int = hashCode()
}
