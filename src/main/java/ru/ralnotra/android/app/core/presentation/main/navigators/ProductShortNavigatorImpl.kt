/*
 * Forwards the short product view's request for details, by product id, to the shared
 * ProductInfoInNavigator without checking or changing the id.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.ProductInfoInNavigator
import ru.ralnotra.android.feature.ordering.product.simple.ProductShortNavigator

class ProductShortNavigatorImpl(
    private val productInfoInNavigator: ProductInfoInNavigator
) : ProductShortNavigator {

    override fun goToProductInfo(id: Long) {
        productInfoInNavigator.goToProductInfo(id)
    }
}
