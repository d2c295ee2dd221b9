/*
 * Answers the ordering product info screen's only request by showing a new ProductInfoFragment
 * through NavigationDelegate's alert presentation rather than an overlay.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.feature.catalog.product.info.ProductInfoFragment
import ru.ralnotra.android.feature.ordering.product.info.OrderingProductInfoNavigator

class OrderingProductInfoNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : OrderingProductInfoNavigator {

    override fun showProductInfoDescription() {
        navDelegate.showAlert(ProductInfoFragment())
    }
}
