/*
 * Passes the chosen city restaurant, or null, straight to the cart repository.
 */
package ru.ralnotra.android.domain.cart

import ru.ralnotra.android.common.model.restaurants.CityRestaurant

class SetCartCityRestaurantUseCase(
    private val repo: CartRepository,
) {
    suspend operator fun invoke(restaurant: CityRestaurant?) {
        repo.setCartCityRestaurant(restaurant)
    }
}
