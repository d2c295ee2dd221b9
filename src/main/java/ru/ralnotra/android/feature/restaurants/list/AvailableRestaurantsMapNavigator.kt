/*
 * Navigation contract for the restaurants map: system and app settings, the pickup type filter
 * screen, and details and route navigation. It also exposes the results returned by the filter and
 * details dialogs.
 */
package ru.ralnotra.android.feature.restaurants.list

import androidx.lifecycle.LiveData
import java.util.ArrayList
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.feature.restaurants.list.filters.FilterId
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsNavigator

interface AvailableRestaurantsMapNavigator : BackPressHandler, AvailableRestaurantDetailsNavigator, NavigationAppsNavigator, BackNavigator {
    fun goToLocationSystemSettings()
    fun goToAppSettings()

    fun goToPickUpTypeFilters(filterIds: ArrayList<FilterId>)

    /**
     * Emits the chosen filter ids, each set wrapped in an Event.
     */
    val filterDialogResultLiveData: LiveData<Event<Set<FilterId>>>
    val restaurantDetailsDialogResultLiveData: LiveData<Event<RestaurantDialogResult>>
}
