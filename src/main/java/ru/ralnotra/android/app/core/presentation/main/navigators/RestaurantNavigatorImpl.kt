/*
 * Supports the restaurant map feature by passing each action to a specialised collaborator: phone
 * calls to PhoneNavigator, external navigation apps to NavigationAppsNavigator and the ordering
 * catalog to RootNavigator. Up-navigation is delegated to the NavigationDelegate. The offers
 * section is the only thing built here, returned as a fragment instead of a navigation step.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.fragment.app.Fragment
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.PhoneNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.feature.offers.OfferSectionsFragment
import ru.ralnotra.android.feature.offers.shared.sections.AppLocation
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantNavigator
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsNavigator

/**
 * navDelegate serves only the UpNavigator delegation; no method here calls it directly.
 */
class RestaurantNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val phoneNavigator: PhoneNavigator,
    private val navigationAppsNavigator: NavigationAppsNavigator,
    private val rootNavigator: RootNavigator
) : RestaurantNavigator, UpNavigator by navDelegate {

    /**
     * Builds the fragment rather than navigating, so the caller embeds it. A null restaurantId is
     * passed through as is, and the location is fixed to the map.
     */
    override fun createEmbeddedOffersFragment(restaurantId: String?): Fragment {
        return OfferSectionsFragment.create(
            restaurantId = restaurantId,
            appLocation = AppLocation.MAP
        )
    }

    /**
     * The phone string is forwarded without any validation or formatting.
     */
    override fun goToPhone(phone: String) {
        phoneNavigator.goToPhone(phone = phone)
    }

    override fun goToRootOrderingCatalog() {
        rootNavigator.goToRootOrderingCatalog()
    }

    override fun goToNavigationApp(navigationAppsData: NavigationAppsData) {
        navigationAppsNavigator.goToNavigationApp(navigationAppsData)
    }
}
