/*
 * Turns one optional location into a LiveData that emits a single Result. A known location
 * recomputes the distances, while a null location clears them, after a 20-second wait when
 * location permission is granted.
 */
package ru.ralnotra.android.domain.restaurants.internal

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.restaurants.RestaurantsRepository
import ru.ralnotra.android.services.LocationService

internal class GeolocationUpdateRestaurantDistances constructor(
    restaurantsRepo: RestaurantsRepository,
    private val locationService: LocationService
) {

    private val updateRestaurantDistances = UpdateRestaurantDistances(restaurantsRepo)
    private val deleteRestaurantDistances = DeleteRestaurantDistances(restaurantsRepo)

    /**
     * Equals 20000 ms and is used only for the wait, not as the builder's timeout.
     */
    private val timeoutInMs = TimeUnit.SECONDS.toMillis(20)

    operator fun invoke(location: Location?): LiveData<Result<Boolean>> {
        // A timeout of 0 cancels the block soon after the LiveData loses its last observer,
        // abandoning any pending wait.
        return liveData(timeoutInMs = 0L) {
            try {
                val result = if (location != null) {
                    updateRestaurantDistances(location)
                } else {
                    if (locationService.hasLocationPermission()) {
                        // With permission granted, wait before clearing the distances
                        delay(timeoutInMs)
                    }
                    deleteRestaurantDistances()
                }
                emit(result)
            } catch (ex: Exception) {
                // Failures from either use case or the permission check surface as
                // Error(ConflictFailure.Invalid).
                emit(Result.Error(ConflictFailure.Invalid))
            }
        }
    }

}
