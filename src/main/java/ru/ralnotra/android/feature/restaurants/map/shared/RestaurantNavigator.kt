/*
 * Navigation actions the map feature asks of its host, on top of those from
 * NavigationAppsNavigator.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import androidx.fragment.app.Fragment
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsNavigator

interface RestaurantNavigator : NavigationAppsNavigator {

    fun goToPhone(phone: String)


    fun goUp()
    fun goToRootOrderingCatalog()

    /**
     * NavigatorImpl calls this once and caches the result.
     */
    fun createEmbeddedOffersFragment(query: String?): Fragment
}
