/*
 * Contract for opening an external navigation app with prepared route data.
 */
package ru.ralnotra.android.feature.restaurants.map.shared.data

interface NavigationAppsNavigator {
    fun goToNavigationApp(data: NavigationAppsData)
}
