/*
 * Exposes the selected restaurant as LiveData and keeps a location-driven nearby lookup running
 * while that result is observed. The result mirrors the repository's selection state, and repeated
 * equal values are dropped. The nearby chain starts a fresh lookup on each location and yields the
 * first restaurant of each successful result, or null when there is no location. Its values are
 * never forwarded to the result.
 */
package unnamed

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

class RestaurantNearbySource(
    private val repository: NearbyRestaurantsRepository,
    private val locationLiveData: LiveData<Location?>,
    resourceProvider: PermissionChecker
) {

    private val restaurantSource =
        RestaurantStateUpdater(repository, resourceProvider)

    fun getNearestRestaurant(): LiveData<RestaurantShort?> =
        MediatorLiveData<RestaurantShort?>().also { liveData ->
            val selected = repository.getSelectionState()
            liveData.addSource(selected) {
                liveData.value = it
            }

            val nearbySourceEmitter = nearbySourceEmitter()
            val nearbySource = locationLiveData.switchMap(nearbySourceEmitter)
            // observed without forwarding its values
            liveData.addSource(nearbySource) {
            }
        }
            .distinctUntilChanged()

    private fun nearbySourceEmitter() = { location: Location? ->
        liveData {
            if (location != null) {
                val restaurantsSource =
                    restaurantSource.restaurantsLiveData(location)
                // Non-success results are filtered out, and an empty successful list yields null.
                val restaurant = restaurantsSource
                    .filter { it is Result.Success<*> }
                    .map { (it as Result.Success<*>).value.restaurants.firstOrNull() }
                emitSource(restaurant)
            } else {
                emit(null)
            }
        }
    }
}
