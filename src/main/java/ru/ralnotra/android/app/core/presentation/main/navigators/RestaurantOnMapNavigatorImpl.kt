/*
 * Lets the checkout's restaurant-on-map screen hand off to an external navigation app through
 * NavigationAppsNavigator, with back navigation delegated to the NavigationDelegate. The data
 * object is forwarded untouched, as RestaurantNavigatorImpl does.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.ordering.checkout.map.RestaurantOnMapNavigator
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsNavigator

class RestaurantOnMapNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val navigationAppsNavigator: NavigationAppsNavigator
) : RestaurantOnMapNavigator,
    BackNavigator by navDelegate {

    override fun goToNavigationApp(navigationAppsData: NavigationAppsData) {
        navigationAppsNavigator.goToNavigationApp(navigationAppsData)
    }
}
