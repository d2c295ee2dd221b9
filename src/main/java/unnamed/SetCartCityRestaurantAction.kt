/*
 * Writes the selected city and restaurant, or null, into the cart restaurant source.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.CityRestaurant

internal class SetCartCityRestaurantAction(
    private val cartRepositoryImpl: CartRepositoryImpl,
    private val cityRestaurant: CityRestaurant?
) {
    suspend operator fun invoke() {
        // Stored as "<city id>###<restaurant id>"
        val cartRestaurantString = cityRestaurant?.let { "${it.cityId}###${it.restaurantId}" }
        // A null city restaurant stores null, clearing the saved selection.
        cartRepositoryImpl.restaurantSource.cartRestaurant.value = cartRestaurantString
    }
}
