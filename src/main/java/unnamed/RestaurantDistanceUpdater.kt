/*
 * Recomputes each stored restaurant's distance from the given location and writes the results back
 * in one update, or clears stored distances when the location is null.
 */
package unnamed

import ru.ralnotra.android.repository.restaurants.impl.RestaurantsRepositoryImpl

import kotlinx.coroutines.CoroutineScope

import android.location.Location

import androidx.lifecycle.asFlow

import ru.ralnotra.android.common.model.restaurants.RestaurantDistance

internal class RestaurantDistanceUpdater(
    private val repository: RestaurantsRepositoryImpl,
    private val location: Location?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit = with(repository) {
        val dao = getRestaurantApi()
        val userLocation = location
        if (userLocation == null) {
            // Without a known location the stored distances are cleared.
            dao.clearDistances()
        } else {
            // Shared result buffer for Location.distanceBetween.
            val x = FloatArray(1)
            dao.locationsLiveData().asFlow().collectList()
                .map { location ->
                    Location.distanceBetween(
                        userLocation.latitude,
                        userLocation.longitude,
                        location.lat,
                        location.lon,
                        x
                    )
                    // distanceBetween writes the distance in metres into x[0], which is read here
                    // before the next iteration overwrites the shared buffer.
                    RestaurantDistance(location.id, x[0])
                }.also {
                    // All distances are computed first, then saved together in a single call.
                    dao.updateDistances(it)
                }
        }
    }

}
