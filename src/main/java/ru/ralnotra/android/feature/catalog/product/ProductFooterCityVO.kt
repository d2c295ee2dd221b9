/*
 * Wraps a City as a product list item.
 */
package ru.ralnotra.android.feature.catalog.product

import ru.ralnotra.android.common.model.City

data class ProductFooterCityVO(
    val city: City,
    override val id: String = "ProductFooterCityVO"
) : IProductItem {
    /**
     * Computed once at construction from the data-class hash of city and id.
     */
    override val contentHash: Int = hashCode()
}
