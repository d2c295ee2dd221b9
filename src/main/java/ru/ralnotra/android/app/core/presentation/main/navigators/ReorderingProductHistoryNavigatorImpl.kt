/*
 * Routes from the reordering product history to the product screen through the shared
 * OrderingProductInNavigator and fixes how that screen behaves after the user acts. Up-navigation
 * goes straight to the NavigationDelegate, and the delegate is held only for that.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.graphics.RectF
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OrderingProductInNavigator
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.OrderingNavigationOrigin
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.ordering.product.PostAddNavigation
import ru.ralnotra.android.feature.ordering.product.UnavailabilityNavigation
import ru.ralnotra.android.feature.ordering.reorder.products.ReorderingProductHistoryNavigator

class ReorderingProductHistoryNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val orderingProductInNavigator: OrderingProductInNavigator
) : ReorderingProductHistoryNavigator,
    UpNavigator by navDelegate {

    /**
     * Catalog, menu type, rect and distribution channel pass through unchanged. Only isBackEnabled
     * is left to the caller. The post-add and unavailability behaviour and the REORDER_HISTORY
     * origin are fixed here.
     */
    override fun goToOrderingProductFromReorder(
        boundCatalogId: BoundData<String>,
        distributionChannel: DistributionChannel,
        type: MenuType?,
        rect: RectF?,
        isBackEnabled: Boolean
    ) {
        // productId is omitted, so the default value that OrderingProductInNavigator declares for
        // it applies. The cart-replacement navigator is the one that sets a productId.
        orderingProductInNavigator.goToOrderingProduct(
            boundCatalogId = boundCatalogId,
            type = type,
            rect = rect,
            navigationBehaviour = OrderingNavigationBehaviour(
                postAddNavigation = PostAddNavigation.BACK,
                unavailabilityNavigation = UnavailabilityNavigation.INSTANT_BACK,
                isBackEnabled = isBackEnabled,
            ),
            origin = OrderingNavigationOrigin.REORDER_HISTORY,
            distributionChannel = distributionChannel,
        )
    }
}
