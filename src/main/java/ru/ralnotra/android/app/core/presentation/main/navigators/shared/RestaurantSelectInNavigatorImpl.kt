/*
 * Opens the available-restaurants map in result mode in the main container and returns
 * liveRestaurant, which carries the pick. If a promo code input or processing overlay is showing,
 * goUp runs first.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayFragment
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingOverlayFragment
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment
import ru.ralnotra.android.feature.restaurants.list.liveRestaurant

internal class RestaurantSelectInNavigatorImpl constructor(
    private val fragmentManager: FragmentManager,
    private val navDelegate: NavigationDelegate,
) : RestaurantSelectInNavigator {

    override fun goToRestaurantSelect(
        showAll: Boolean,
        addToStack: Boolean,
        forceOverlay: Boolean,
    ): LiveData<Event<RestaurantShort>> {
        // Other restaurants are placed in the overlay container.
        val fragment = AvailableRestaurantsMapFragment.create(
            forResult = true,
            outerOverlayContainerId = navDelegate.overlayContainerId
        )

        // This is whatever fragment sits in the overlay container now, or null when it is empty;
        // null matches neither type below and takes the plain replace.
        val status = fragmentManager.findFragmentById(navDelegate.overlayContainerId)

        if (status is OrderingInputPromocodeOverlayFragment || status is PromoCodeProcessingOverlayFragment) {
            // The replace runs inside goUp's callback, so the map appears only once goUp invokes
            // it.
            navDelegate.goUp {
                navDelegate.replaceMain(fragment)
            }
        } else {
            navDelegate.replaceMain(fragment)
        }

        // The same liveRestaurant object is returned on every call, not a new stream per call.
        return liveRestaurant
    }
}
