/*
 * Divider row for the product list, with a constant default id.
 */
package ru.ralnotra.android.feature.catalog.product

/**
 * Дивайдер в списке
 */
data class DividerVO(override val id: String = "DividerVO") : IProductItem {

    /**
     * Computed once from id alone, the only constructor property.
     */
    override val contentHash: Int = hashCode()
}
