/*
 * Describes one subscription variant with its price, duration, product allowance and display text;
 * its product list may be absent.
 */
package ru.ralnotra.android.domain.subscription

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.catalog.CatalogProduct

data class SubscriptionOption(
    val id: String,
    val imagesLargeAndroid: Image?,
    val benefit: String?,
    val title: String,
    val name: String,
    val label: String,
    val price: Double,
    val daysCount: Int,
    val productsCount: Int,
    val productsPerDay: Int,
    val sort: Int,
    internal var _products: List<CatalogProduct>?,
    val description: String?
) {
    /**
     * Yields an empty list when _products is null.
     */
    val products: List<CatalogProduct>
        get() = _products ?: arrayListOf()
}
