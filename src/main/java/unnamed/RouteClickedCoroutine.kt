/*
 * Suspends for the current location, then builds navigation-app data from the application, that
 * location and the restaurant's location, and passes it to the callback.
 */
package unnamed

import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantViewModel
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData

import android.app.Application
import android.location.Location
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurantExt

suspend fun AvailableRestaurantViewModel.routeClicked(
    restaurant: AvailableRestaurantExt,
    callback: ActionDispatcher2
) {
    val location: Location = geLocationUseCase.locationSource.currentLocation()
    // When this returns null, the callback is skipped.
    NavigationAppsData.create(
        getApplication<Application>(),
        location,
        restaurant.feelAtHomeV2Ext.restaurant.location
    )?.let { callback.invoke(it) }
}
