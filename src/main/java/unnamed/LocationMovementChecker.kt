package unnamed

import android.location.Location
import kotlin.coroutines.cancellation.CancellationException

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result

class LocationMovementChecker(private val locationSource: NearbyRestaurantsRepository) {

    /**
     * Success(true) only when nearby restaurants were reloaded for this location. Every other
     * outcome is Success(false) or an error.
     */
    suspend fun hasMovedSignificantly(location: Location): Result<Boolean> {
        return try {
            // lastLocation may be null, and then any move counts as significant.
            val lastLocation = locationSource.refreshRestaurants()
            if (shouldUpdateLocation(location, lastLocation)) {
                // Reload only after a move of at least 20 meters
                if (lastLocation == null || lastLocation.distanceTo(location) >= 20f) {
                    locationSource.loadNearbyRestaurants(location)
                    Result.Success(true)
                } else {
                    Result.Success(false)
                }
            } else {
                Result.Success(false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception from either repository call maps to the same Invalid failure.
            Result.Error(ConflictFailure.Invalid)
        }
    }
}
