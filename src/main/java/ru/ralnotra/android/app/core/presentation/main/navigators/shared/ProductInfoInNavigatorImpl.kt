/*
 * Opens the ordering product info screen for a numeric product id as a bottom slide overlay
 * through the navigation delegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.feature.ordering.product.info.OrderingProductInfoFragment

internal class ProductInfoInNavigatorImpl constructor(
    val navDelegate: NavigationDelegate
) : ProductInfoInNavigator {

    override fun goToProductInfo(productId: Long) {
        // Only the fragment is passed, so the delegate's default for the overlay's second argument
        // applies.
        navDelegate.replaceBottomSlideOverlay(
            OrderingProductInfoFragment.create(productId)
        )
    }
}
