/*
 * Serves the geo-request screen. Settings requests go to the app settings navigator, catalog
 * requests go to the root navigator, and restaurant selection opens the restaurant map in the main
 * container. Selection returns LiveData that the caller observes for the chosen restaurant; it is
 * the shared liveRestaurant, not something built per call. If a promo-code screen sits in the
 * overlay container, it is closed with goUp before the map is shown.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AppSettingsNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestNavigator
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayFragment
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingFragment
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment
import ru.ralnotra.android.feature.restaurants.list.liveRestaurant

internal class GeoRequestNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager,
    private val rootNavigator: RootNavigator,
    private val appSettingsNavigator: AppSettingsNavigator,
    private val overlayContainerId: Int
) : GeoRequestNavigator,
    BackNavigator by navDelegate {

    override fun goToAppSettings() {
        appSettingsNavigator.goToAppSettings()
    }

    override fun goToLocationSystemSettings() {
        appSettingsNavigator.goToLocationSystemSettings()
    }

    override fun goToOrderingRestaurantSelect(selectFromOrdering: Boolean): LiveData<Event<RestaurantShort>> {
        // By position, orderingActive is true and isSuggestDelivery is false, while
        // selectFromOrdering is passed through as forResult.
        return goToRestaurantSelect(true, false, selectFromOrdering)
    }

    override fun goToCatalog(tag: String?) {
        rootNavigator.goToCatalog(tag)
    }

    private fun goToRestaurantSelect(
        orderingActive: Boolean,
        isSuggestDelivery: Boolean,
        selectFromOrdering: Boolean
    ): LiveData<Event<RestaurantShort>> {
        // The map is given the overlay container id as its outer overlay container.
        val fragment = AvailableRestaurantsMapFragment.create(
            forResult = selectFromOrdering,
            forOrdering = orderingActive,
            outerOverlayContainerId = overlayContainerId
        )

        when(fragmentManager.findFragmentById(overlayContainerId)) {
            is OrderingInputPromocodeOverlayFragment,
            is PromoCodeProcessingFragment -> navDelegate.goUp {
                navDelegate.replaceMain(fragment)
            }
            else -> navDelegate.replaceMain(fragment)
        }

        // This is returned as soon as navigation starts, whether or not a restaurant is ever
        // chosen.
        return liveRestaurant
    }

}
