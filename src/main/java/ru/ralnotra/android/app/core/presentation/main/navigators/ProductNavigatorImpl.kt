/*
 * Serves the product screen: it shows the description as an alert and forwards back navigation to
 * NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.catalog.product.ProductNavigator
import ru.ralnotra.android.feature.catalog.product.info.ProductInfoFragment

class ProductNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : ProductNavigator, BackNavigator {

    /**
     * Each call builds a new ProductInfoFragment, so repeated calls show separate instances.
     */
    override fun showProductInfoDescription() {
        navDelegate.showAlert(ProductInfoFragment())
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goBack(callback: (() -> Unit)?) {
        navDelegate.goBack(callback)
    }
}
