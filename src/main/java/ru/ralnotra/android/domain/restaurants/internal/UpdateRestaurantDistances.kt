/*
 * Recomputes the stored restaurant distances only when a new location is better and has moved far
 * enough. It returns Success(true) when it updated the distances and Success(false) when it
 * skipped. Any exception is reported as ConflictFailure.Invalid.
 */
package ru.ralnotra.android.domain.restaurants.internal

import android.location.Location
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.util.isBetter
import ru.ralnotra.android.domain.restaurants.RestaurantsRepository

class UpdateRestaurantDistances(private val restaurantsRepo: RestaurantsRepository) {

    suspend operator fun invoke(location: Location): Result<Boolean> {
        return try {
            val lastUpdateLocation = restaurantsRepo.getRestaurantDistancesLocation()
            // An update requires isBetter to pass against the last update location, plus either no
            // earlier location or a move of at least 20 meters. A 15-meter move is skipped.
            val updated = if (location.isBetter(lastUpdateLocation, 5000L)
                && (lastUpdateLocation == null
                        || lastUpdateLocation.distanceTo(location) >= SMALLEST_DISPLACEMENT_METERS)
            ) {
                restaurantsRepo.updateRestaurantDistances(location)
                true
            } else {
                false
            }
            Result.Success(updated)
        } catch (e: Exception) {
            // Every exception maps to the same failure, so callers cannot tell a repository read
            // error from a write error.
            Result.Error(ConflictFailure.Invalid)
        }
    }

    companion object {

        private const val SMALLEST_DISPLACEMENT_METERS = 20F
    }
}
