/*
 * Filters a restaurant list and orders it relative to restaurantId, unless the preferred
 * restaurant's cityId already equals restaurantId, then emits the list to a LiveData scope.
 * Filtering and the preferred-restaurant lookup run on the IO dispatcher, while the emit happens
 * back in the caller's context.
 */
package unnamed

import ru.ralnotra.android.repository.restaurants.impl.RestaurantsRepositoryImpl

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

internal class SortedShortRestaurantsFlow(
    private val restaurants: List<RestaurantShort>,
    private val repository: RestaurantsRepositoryImpl,
    private val restaurantId: String?
) {

    suspend fun emitSortedRestaurants(scope: LiveDataScope<List<RestaurantShort>>) {
        val result = withContext(Dispatchers.IO) {
            val filtered = restaurants.filter { !it.hasFlags(256) && !it.hasFlags(512) }
            val selected = repository.selectionRepository.loadPreferredRestaurant()
            // Order is kept when the preferred cityId equals restaurantId; a null preferred
            // restaurant with null restaurantId also skips sorting.
            if (selected?.cityId == restaurantId) {
                return@withContext filtered
            }
            // sortedWith is stable, so restaurants the comparator ranks equal keep their filtered
            // order.
            filtered.sortedWith(RestaurantShortComparator(restaurantId))
        }
        scope.emit(result)
    }

}
