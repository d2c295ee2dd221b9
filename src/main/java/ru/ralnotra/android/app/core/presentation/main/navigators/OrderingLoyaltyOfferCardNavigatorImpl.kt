/*
 * Serves the loyalty offer card in ordering by opening links through LinkNavigationHelper, showing
 * the restaurants map as main content, and forwarding product opening to the shared ordering
 * product navigator.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.graphics.RectF
import androidx.annotation.IdRes
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OrderingProductInNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.catalog.offers.loyalty.OrderingLoyaltyOfferCardNavigator
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment

class OrderingLoyaltyOfferCardNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val orderingProductInNavigator: OrderingProductInNavigator,
    private val linkNavigationHelper: LinkNavigationHelper,
    @IdRes private val overlayContainerId: Int
) : OrderingLoyaltyOfferCardNavigator {

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }

    override fun goToRestaurants(mode: Int, tags: List<String>?) {
        // mode is passed as the map's title resource and tags as its id filter; the overlay
        // container id lets the map screen put its own overlays into the same container.
        navDelegate.replaceMain(
            AvailableRestaurantsMapFragment.create(
                ids = tags,
                titleRes = mode,
                outerOverlayContainerId = overlayContainerId
            )
        )
    }

    override fun goToOrderingProduct(
        boundCatalogId: BoundData<String>,
        previousMenuType: MenuType?,
        coordinates: RectF?
    ) {
        // The product always opens for the RESTAURANT channel with a default
        // OrderingNavigationBehaviour; previousMenuType and coordinates are passed on as type and
        // rect, and either may be null.
        orderingProductInNavigator.goToOrderingProduct(
            boundCatalogId = boundCatalogId,
            type = previousMenuType,
            rect = coordinates,
            navigationBehaviour = OrderingNavigationBehaviour(),
            distributionChannel = DistributionChannel.RESTAURANT
        )
    }
}
