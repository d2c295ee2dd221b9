/*
 * Selects a restaurant, with a data refetch passed as the selection callback, and then may resolve
 * the restaurant's name.
 */
package unnamed

import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsListViewModel

import ru.ralnotra.android.common.model.restaurants.RestaurantShort

internal suspend fun AvailableRestaurantsListViewModel.onRestaurantSelect(restaurant: RestaurantShort, flag: Boolean) {
    val selector = this.restaurantSelector
    selector.select(restaurant) { this.dataFetcher.fetch() }
    val integer = restaurant.versionPos
    // Name resolution is skipped only when versionPos is 1, the feature toggle is enabled and flag
    // is true. For example, a versionPos of 2 or null always resolves the name.
    if (integer == null || integer != 1 || !this.featureToggle.isEnabled() || !flag) {
        val repository = this.restaurantRepository
        val id = restaurant.id
        repository.resolveRestaurantName(id)
    }
}
