/*
 * Takes the first value of the store's selected id as a flow and fetches a result from the
 * restaurant repository. It then passes the result's name (null if there is no result), that id,
 * the restaurant id and the result to the data source on the main dispatcher.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class RestaurantNameResolver(
    private val restaurantRepository: LocationResultLoader,
    private val cityRepository: ContentHolder2,
    private val dataSource: NearbyRestaurantsRepository
) {

    suspend fun resolveRestaurantName(restaurantId: String) {
        val selected = cityRepository.store.selectedId().asFlow().first()
        val result = restaurantRepository.fetchResult()
        val name = result?.name

        withContext(Dispatchers.Main) {
            dataSource.setSelectedRestaurant(
                name, selected, restaurantId,
                result
            )
        }
    }
}
