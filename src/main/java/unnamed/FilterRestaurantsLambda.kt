/*
 * Builds a new list of the restaurants, in their original order, that pass three checks: id
 * membership, every filter via matchesFilter on city, name and street, and the extra predicate.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant

class FilterRestaurantsLambda(
    private val restaurants: List<AvailableRestaurant>,
    private val restaurantIds: List<String>?,
    private val filters: List<RestaurantFilter>,
    private val predicate: (AvailableRestaurant) -> Boolean
) {

    fun invoke(): List<AvailableRestaurant> {
        return ArrayList<AvailableRestaurant>().apply {
            restaurants.forEach { restaurant ->
                val isMatchId = restaurantIds?.contains(restaurant.restaurant.id) ?: true
                // With no filters all() returns true, so only the id check and the predicate
                // decide; a null street is passed as an empty string.
                val isMatchFilters = filters.all { filter ->
                    matchesFilter(
                        filter, restaurant.restaurant.city, restaurant.restaurant.name,
                        restaurant.restaurant.street.orEmpty()
                    )
                }
                // The predicate runs only for restaurants that already passed the id and filter
                // checks.
                if (isMatchId && isMatchFilters && predicate.invoke(restaurant)) add(restaurant)
            }
        }
    }
}
