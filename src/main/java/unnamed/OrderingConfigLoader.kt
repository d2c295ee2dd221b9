/*
 * Passes the excluded city ids to the city repository and then the excluded store ids to the
 * restaurant DAO, treating a null list as empty.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.response.OrderingConfigResponse

class OrderingConfigLoader(
    private val primaryRepository: CityRepository,
    private val secondaryRepository: RestaurantDao
) {

    /**
     * If the city call throws, the restaurant call never runs.
     */
    suspend fun sendOrderingLists(orderingConfigResponse: OrderingConfigResponse) {
        val excludedCities = (orderingConfigResponse.excludedCities ?: emptyList()).toTypedArray()
        primaryRepository.fetchCitiesByIds(excludedCities = excludedCities)

        val excludedRestaurants = (orderingConfigResponse.excludedStores ?: emptyList()).toTypedArray()
        secondaryRepository.fetchByIds(excludedRestaurants = excludedRestaurants)
    }
}
