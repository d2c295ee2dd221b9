/*
 * Saves the selected city restaurant into the city repository's flow as "cityId###restaurantId",
 * or null when no restaurant is given.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.CityRestaurant

private suspend fun RestaurantSelectionRepository.setSelectedCityRestaurantCoroutine(restaurant: CityRestaurant?) {
    cityRepository.restaurantsFlow.value = restaurant?.run { "${cityId}###${restaurantId}" }
}
