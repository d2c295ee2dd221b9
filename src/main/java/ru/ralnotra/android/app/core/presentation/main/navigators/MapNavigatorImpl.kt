/*
 * Routes the map screen's navigation requests to shared navigators, or to the navigation delegate
 * for in-screen changes. Kotlin interface delegation hands all back-press handling to
 * backPressHandler and up navigation to navDelegate, so only the remaining MapNavigator members
 * are written out here. Restaurant details open in the overlay, and overlay visibility is read
 * from the same delegate that changes it.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AppSettingsNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.PhoneNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.feature.offers.OfferSectionsFragment
import ru.ralnotra.android.feature.offers.shared.sections.AppLocation
import ru.ralnotra.android.feature.restaurants.map.MapNavigator
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantFragment
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsNavigator

internal class MapNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val backPressHandler: BackPressHandler,
    private val appSettingsNavigator: AppSettingsNavigator,
    private val phoneNavigator: PhoneNavigator,
    private val rootNavigator: RootNavigator,
    private val navigationAppsNavigator: NavigationAppsNavigator
) : MapNavigator,
    BackPressHandler by backPressHandler,
    UpNavigator by navDelegate {
    /**
     * Returns the delegate's own LiveData, so observers see the overlay state that replaceOverlay
     * and other delegate calls change.
     */
    override fun isOverlayVisible(): LiveData<Boolean> {
        return navDelegate.isOverlayVisible
    }

    override fun goToAppSettings() {
        appSettingsNavigator.goToAppSettings()
    }

    override fun goToLocationSystemSettings() {
        appSettingsNavigator.goToLocationSystemSettings()
    }

    override fun goToRestaurant(restaurantId: String, clear: Boolean) {
        // replaceOverlay swaps whatever overlay is showing for a new RestaurantFragment built from
        // restaurantId.
        navDelegate.replaceOverlay(RestaurantFragment.create(restaurantId))
    }

    /**
     * Builds the fragment without navigating; the caller embeds it. A null restaurantId is passed
     * through as is, and AppLocation.MAP tells the offers screen it is shown from the map.
     */
    override fun createEmbeddedOffersFragment(restaurantId: String?): Fragment {
        return OfferSectionsFragment.create(
            restaurantId = restaurantId,
            appLocation = AppLocation.MAP
        )
    }

    override fun goToPhone(phone: String) {
        phoneNavigator.goToPhone(phone)
    }

    override fun goToRootOrderingCatalog() {
        rootNavigator.goToRootOrderingCatalog()
    }

    override fun goToNavigationApp(navigationAppsData: NavigationAppsData) {
        navigationAppsNavigator.goToNavigationApp(navigationAppsData)
    }
}
