/*
 * Navigation contract for the single restaurant screen: going up, opening navigation apps,
 * returning to the root ordering catalog, or dialing a phone number.
 */
package ru.ralnotra.android.feature.restaurants.list

import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsNavigator

interface AvailableRestaurantNavigator: NavigationAppsNavigator, UpNavigator {
    fun goToRootOrderingCatalog()
    fun goToPhone(phone: String)
}
