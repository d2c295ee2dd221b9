/*
 * Suspend block run on the IO context that sorts the restaurants with the comparator into a new
 * list, leaving the input as it is, and returns what resultHolder.store gives back for it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.restaurants.ComparableRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import java.util.Comparator

class SortedRestaurantsCoroutine(
    val useCase: GetGeolocationFullRestaurantsUseCase,
    val restaurants: List<RestaurantExt>,
    val comparator: Comparator<ComparableRestaurant>
) : suspend (CoroutineScope) -> List<RestaurantExt> {
    override suspend fun invoke(scope: CoroutineScope): List<RestaurantExt> {
        return useCase.resultHolder.store(restaurants.sortedWith(comparator))
    }
}
