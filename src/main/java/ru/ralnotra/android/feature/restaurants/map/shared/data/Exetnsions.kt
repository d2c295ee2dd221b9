/*
 * Matches search queries against restaurant models and turns a map restaurant into an Android
 * Location. Both public overloads pull store id, address and city from their model and pass them
 * to one private matcher.
 */
package ru.ralnotra.android.feature.restaurants.map.shared.data

import android.location.Location
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant
import ru.ralnotra.android.common.model.restaurants.MapRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.util.Query

fun Query.isValidForRestaurant(restaurant: RestaurantExt) =
    isValidForRestaurant(
        this,
        restaurant.restaurant.storeId,
        restaurant.restaurant.address,
        restaurant.cityName.orEmpty()
    )

/**
 * The store id may be null here, and the city is read from the nested restaurant; nulls become
 * empty strings before matching.
 */
fun Query.isValidForRestaurant(restaurant: AvailableRestaurant) =
    isValidForRestaurant(
        this,
        restaurant.restaurant.storeId.orEmpty(),
        restaurant.restaurant.address,
        restaurant.restaurant.city.orEmpty()
    )

/**
 * && binds tighter than ||, so a store id match counts only for id queries, while an address or
 * city match counts for any query.
 */
private fun isValidForRestaurant(query: Query, storeId: String, address: String, city: String) =
    query.isIdQuery && query.matchesId(storeId) ||
            query.containedIn(address) || query.containedIn(city)

/**
 * Only latitude and longitude are copied; the provider name is fixed and all other fields keep
 * their Location defaults.
 */
fun MapRestaurant.toLocation() = Location("passive").apply {
    latitude = this@toLocation.latitude
    longitude = this@toLocation.longitude
}
