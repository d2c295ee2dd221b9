/*
 * Serves the restaurant screen by pure forwarding. Phone requests go to PhoneNavigator, catalog
 * jumps go to RootNavigator, navigation-app requests go to NavigationAppsNavigator, and up
 * navigation goes to the NavigationDelegate through class delegation. It holds no state beyond
 * these collaborators, so its behaviour is theirs.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.PhoneNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantNavigator
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsNavigator

class AvailableRestaurantNavigatorImpl(
    private val phoneNavigator: PhoneNavigator,
    private val navDelegate: NavigationDelegate,
    private val navigationAppsNavigator: NavigationAppsNavigator,
    private val rootNavigator: RootNavigator
) : AvailableRestaurantNavigator, UpNavigator by navDelegate {

    override fun goToPhone(phone: String) {
        phoneNavigator.goToPhone(phone)
    }

    override fun goToRootOrderingCatalog() {
        rootNavigator.goToRootOrderingCatalog()
    }

    override fun goToNavigationApp(navigationAppsData: NavigationAppsData) {
        // The data object is passed on as is; picking or launching an app is left to
        // NavigationAppsNavigator.
        navigationAppsNavigator.goToNavigationApp(navigationAppsData)
    }
}
