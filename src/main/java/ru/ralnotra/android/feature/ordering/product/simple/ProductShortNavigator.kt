/*
 * Opens the full product info for an id; the card's nutrients link calls it.
 */
package ru.ralnotra.android.feature.ordering.product.simple

interface ProductShortNavigator {
    fun goToProductInfo(productId: Long)
}
