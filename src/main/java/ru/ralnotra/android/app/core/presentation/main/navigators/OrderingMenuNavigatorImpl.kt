/*
 * Routes the ordering menu screen to its follow-up screens by handing newly created fragments to
 * NavigationDelegate. Menu type selection uses a plain overlay, and the other two screens use a
 * bottom-slide overlay. Back and banner navigation come through Kotlin class delegation to the two
 * constructor arguments, so only the three ordering-menu destinations are implemented here.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.graphics.RectF
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.banners.BannersNavigator
import ru.ralnotra.android.feature.monopoly.products.MonopolyProductsFragment
import ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestFragment
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuNavigator
import ru.ralnotra.android.feature.ordering.catalog.menutype.MenuTypeFragment
import ru.ralnotra.android.feature.ordering.catalog.menutype.menuTypeEvent
import ru.ralnotra.android.feature.transition.CustomScreen

class OrderingMenuNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val bannersNavigator: BannersNavigator
) : OrderingMenuNavigator, BannersNavigator by bannersNavigator, BackNavigator by navDelegate {

    override fun goToOrderingMenuTypeSelect(
        restaurantId: String,
        selectedMenuType: MenuType,
        distributionChannel: DistributionChannel,
        position: Int?
    ): LiveData<Event<MenuType>> {
        // Menu type selection uses replaceOverlay rather than the bottom-slide variant the other
        // destinations use, and all four arguments are passed through to the fragment factory
        // unchanged.
        navDelegate.replaceOverlay(
            MenuTypeFragment.create(restaurantId, selectedMenuType, distributionChannel, position)
        )
        // The overlay is shown first, and then the shared menuTypeEvent stream is returned, so the
        // caller observes MenuType events from that screen instead of getting a value from this
        // call.
        return menuTypeEvent
    }

    override fun goToOrderingGeoRequest() {
        navDelegate.replaceBottomSlideOverlay(GeoRequestFragment.create())
    }

    override fun goToMonopolyProducts() {
        navDelegate.replaceBottomSlideOverlay(MonopolyProductsFragment())
    }
}
