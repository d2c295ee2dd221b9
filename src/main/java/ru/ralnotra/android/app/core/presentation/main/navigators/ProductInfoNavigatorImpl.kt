/*
 * Serves the product-info screen's alert and back navigation by forwarding every call unchanged to
 * the shared NavigationDelegate; it holds no state of its own.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.ui.fragments.AlertNavigator
import ru.ralnotra.android.feature.catalog.product.info.ProductInfoNavigator

class ProductInfoNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : ProductInfoNavigator, AlertNavigator, BackNavigator {

    override fun closeAlert() {
        navDelegate.closeAlert()
    }

    override fun closeAlertNow() {
        navDelegate.closeAlertNow()
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goBack(callback: (() -> Unit)?) {
        navDelegate.goBack(callback)
    }
}
