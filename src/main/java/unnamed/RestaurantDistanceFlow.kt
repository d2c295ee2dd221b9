/*
 * Emits one restaurant result into a LiveData scope. With a known location it runs a movement
 * check; without one it fetches restaurants, after an optional flag-controlled delay. Any
 * exception is emitted as an Invalid error.
 */
package unnamed

import ru.ralnotra.android.domain.restaurants.internal.GeolocationUpdateRestaurantDistances

import android.location.Location
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result

class RestaurantDistanceFlow(
    private val location: Location?,
    private val source: GeolocationUpdateRestaurantDistances
) {

    suspend operator fun invoke(collector: LiveDataScope<Result<*>>) {
        try {
            val restaurantResult = if (location != null) {
                source.movementChecker.hasMovedSignificantly(location)
            } else {
                // The delay applies only on the path without a location, and only when
                // isEnabled(false) returns true.
                if (source.flag.isEnabled(false)) delay(source.delay)
                source.restaurantFetcher.fetch()
            }
            collector.emit(restaurantResult)
        } catch (e: Exception) {
            collector.emit(Result.Error(ConflictFailure.Invalid))
        }
    }
}
