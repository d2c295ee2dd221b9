/*
 * Pairs one restaurant with the whole collection of restaurant filters.
 */
package ru.ralnotra.android.feature.restaurants.map.shared.data

import ru.ralnotra.android.common.model.restaurants.RestaurantExt

data class RestaurantData(
    val restaurantExt: RestaurantExt,
    val allFilters: Collection<RestaurantFilter>
)
