/*
 * The product info screen calls this when the nutrients block is tapped.
 */
package ru.ralnotra.android.feature.ordering.product.info

interface OrderingProductInfoNavigator {

    fun showProductInfoDescription()
}
