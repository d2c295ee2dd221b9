/*
 * Sends the user from the unavailable-cart replacement flow to the product screen through the
 * shared OrderingProductInNavigator, with back navigation delegated to the NavigationDelegate.
 * Unlike the reorder-history navigator, it forwards a productId and leaves rect and origin to the
 * shared navigator's defaults.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OrderingProductInNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductNavigator
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.ordering.product.PostAddNavigation
import ru.ralnotra.android.feature.ordering.product.UnavailabilityNavigation

class ReplaceCartProductNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val orderingProductInNavigator: OrderingProductInNavigator
) : ReplaceCartProductNavigator, BackNavigator by navDelegate {

    override fun goToOrderingProduct(
        boundCatalogId: BoundData<String>,
        distributionChannel: DistributionChannel,
        productId: String?,
        type: MenuType?
    ) {
        // Only post-add and unavailability navigation are set, so isBackEnabled keeps the default
        // of OrderingNavigationBehaviour. A null productId is forwarded as is.
        orderingProductInNavigator.goToOrderingProduct(
            boundCatalogId = boundCatalogId,
            type = type,
            productId = productId,
            navigationBehaviour = OrderingNavigationBehaviour(
                postAddNavigation = PostAddNavigation.BACK,
                unavailabilityNavigation = UnavailabilityNavigation.INSTANT_BACK
            ),
            distributionChannel = distributionChannel
        )
    }
}
