/*
 * Navigation contract a product screen calls to open the product info description.
 */
package ru.ralnotra.android.feature.catalog.product

interface ProductNavigator {

    fun showProductInfoDescription()
}
