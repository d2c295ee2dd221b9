/*
 * Loads the current date from the mapper's time provider, builds the filtered restaurant list on
 * the default dispatcher, and emits that single list to the LiveData scope.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

internal class GeolocationRestaurantsCoroutine(
    private val useCase: RestaurantAvailabilityMapper,
    private val restaurants: List<RestaurantExt>
) {
    suspend operator fun invoke(
        data: LiveDataScope<List<AvailableRestaurant>>
    ) {
        // The date is read once, and the same object is passed to the computation for every
        // restaurant.
        val date = useCase.timeProvider.loadDate()

        data.emit(
            withContext(SafeCoroutineScope.defaultDispatcher) {
                ShortRestaurantsCoroutine(restaurants, date, useCase)()
            }
        )
    }
}
