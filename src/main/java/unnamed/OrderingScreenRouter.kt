/*
 * Implements offers navigation by forwarding each request: links go to the link handler,
 * restaurant menus go to the product card launcher, and offer lists go to the fragment navigator
 * as a restaurants map screen.
 */
package unnamed

import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment

import android.graphics.RectF
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour

class OrderingScreenRouter(
    val fragmentManager: FragmentNavigatorProxy,
    val productRouter: OrderingProductCardLauncher,
    val linkHandler: LinkRouter
) : OffersNavigator {

    override fun openLink(link: Link) {
        link.openLink(linkHandler)
    }

    override fun showRestaurantMenu(restaurantId: BoundData<String>, menuType: MenuType?, logoRect: RectF?) {
        // Fixed arguments: no day-part schedule, a new navigation behaviour on every call, and the
        // restaurant distribution channel as the storage guid.
        productRouter.openProductCard(
            restaurantId = restaurantId,
            menuType = menuType,
            logoRect = logoRect,
            dayPartSchedule = null,
            navigationBehaviour = OrderingNavigationBehaviour(),
            storageGuid = DistributionChannel.RESTAURANT,
        )
    }

    override fun showOffers(restaurantIds: List<String>?) {
        // The map opens in the overlay container with the search bar, shadow background and cancel
        // button hidden, and not as a tab; null ids are passed through unchanged.
        fragmentManager.openFragmentWithDefaults(
            AvailableRestaurantsMapFragment.Factory.create(
                restaurantIds = restaurantIds,
                showSearchBar = false,
                showShadowBottomSheetBackground = false,
                titleRes = R.string.feature_offers_restaurants_title,
                containerId = R.id.overlayContainer,
                showCancelButton = false,
                launchedAsTab = false,
            )
        )
    }
}
