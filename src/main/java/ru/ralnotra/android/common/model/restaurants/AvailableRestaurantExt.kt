/*
 * Combines an available restaurant with its extended restaurant data. Two instances are equal only
 * when both parts are equal, and the hash mixes both parts' hashes with the 31 multiplier, so a
 * change in either part changes the combined value.
 */
package ru.ralnotra.android.common.model.restaurants

class AvailableRestaurantExt(
    val availableRestaurant: AvailableRestaurant,
    val restaurantExt: RestaurantExt
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableRestaurantExt) return false
        if (availableRestaurant != other.availableRestaurant) return false
        if (restaurantExt != other.restaurantExt) return false
        return true
    }

    override fun hashCode(): Int {
        var result = availableRestaurant.hashCode()
        result = 31 * result + restaurantExt.hashCode()
        return result
    }

    override fun toString(): String {
        return "AvailableRestaurantExt(availableRestaurant=$availableRestaurant, restaurantExt=$restaurantExt)"
    }
}
