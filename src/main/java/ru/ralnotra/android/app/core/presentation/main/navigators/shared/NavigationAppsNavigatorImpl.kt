/*
 * Routes a request to navigate to a point either to an overlay list of available navigation apps
 * or, when none are available, straight to a browser map route; the remaining methods hand alert
 * and back actions to the shared NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.restaurants.NavigationPoint
import ru.ralnotra.android.common.ui.fragments.AlertNavigator
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.restaurants.map.item.navigation.NavigationListFragment
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsNavigator

class NavigationAppsNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val linkNavigationHelper: LinkNavigationHelper
) : NavigationAppsNavigator, AlertNavigator, BackNavigator {

    override fun goToNavigationApp(navigationAppsData: NavigationAppsData) {
        // A non-empty app list always wins; the browser route is only the fallback.
        if (navigationAppsData.availableApps.isNotEmpty()) {
            goToNavigationAppsBottomList(navigationAppsData)
        } else {
            // Without a start point nothing happens, since the route link needs both ends.
            navigationAppsData.fromPoint?.let {
                goToYandexMaps(it, navigationAppsData.toPoint)
            }
        }
    }

    fun goToYandexMaps(
        fromPoint: NavigationPoint,
        toPoint: NavigationPoint
    ) {
        // Fills the route text with start latitude, start longitude, then destination latitude and
        // longitude, and asks for a car route.
        val url = String.format(
            "https://yandex.ru/maps/?rtext=%s,%s~%s,%s&rtt=auto",
            fromPoint.lat,
            fromPoint.lon,
            toPoint.lat,
            toPoint.lon
        )
        linkNavigationHelper.openLinkInBrowser(url)
    }

    fun goToNavigationAppsBottomList(navigationAppsData: NavigationAppsData) {
        // Replaces whatever overlay is shown with the app list built from the same data.
        navDelegate.replaceOverlay(NavigationListFragment.create(navigationAppsData))
    }

    // AlertNavigator
    override fun closeAlert() {
        navDelegate.closeAlert()
    }

    override fun closeAlertNow() {
        navDelegate.closeAlertNow()
    }

    // BackNavigator
    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goBack(action: (() -> Unit)?) {
        navDelegate.goBack(action)
    }
}
