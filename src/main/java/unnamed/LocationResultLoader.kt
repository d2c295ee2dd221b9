/*
 * Returns the repository's restaurant selection state, first handing any available location to a
 * movement check.
 */
package unnamed

import android.location.Location

import androidx.lifecycle.asFlow

class LocationResultLoader constructor(
    val dataStore: NearbyRestaurantsRepository,
    val locationProvider: Controller
) {

    val addressResolver = LocationMovementChecker(dataStore)

    suspend fun fetchResult(): RestaurantSelectionState {
        val location: Location? = locationProvider.handle()
        if (location != null) {
            // The result of this check is not used, and a null location skips it.
            addressResolver.hasMovedSignificantly(location)
        }
        // Reads the selection LiveData as a flow and returns the value that awaitValue yields.
        return dataStore.selectionState.asFlow().awaitValue()
    }

}
