/*
 * Wraps a RestaurantShort as a product list item, whose id defaults to one fixed string.
 */
package ru.ralnotra.android.feature.catalog.product

import ru.ralnotra.android.common.model.restaurants.RestaurantShort

data class ProductFooterRestaurantVO(
    val restaurant: RestaurantShort,
    override val id: String = "ProductFooterRestaurantVO"
) : IProductItem {
    /**
     * Snapshot of the data-class hash over restaurant and id, taken at construction.
     */
    override val contentHash: Int = hashCode()
}
