/*
 * Contract for opening the information screen of a product by its numeric id.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

interface ProductInfoInNavigator {

    fun goToProductInfo(productId: Long)
}
