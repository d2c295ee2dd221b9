/*
 * Opens restaurant details as a bottom-slide overlay and forwards catalog jumps to the shared
 * RootNavigator.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantDetailsNavigator
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantFragment

class AvailableRestaurantDetailsNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator
) : AvailableRestaurantDetailsNavigator {

    override fun goToAvailableRestaurant(restaurantId: String, isMapVisible: Boolean, isListVisible: Boolean) {
        // The second create argument is fixed to true and the visibility flags pass through
        // unchanged. No animated flag is given, unlike in the map navigator.
        navDelegate.replaceBottomSlideOverlay(
            AvailableRestaurantFragment.create(restaurantId, true, isMapVisible, isListVisible)
        )
    }

    override fun goToRootOrderingCatalog() {
        rootNavigator.goToRootOrderingCatalog()
    }
}
