/*
 * Links a restaurant to a city and marks whether it is the nearest one, with value equality and
 * hashing over all three fields.
 */
package ru.ralnotra.android.common.model.restaurants

class CityRestaurant(
    val cityId: String,
    val restaurantId: String,
    val isNearest: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityRestaurant) return false
        if (cityId != other.cityId) return false
        if (restaurantId != other.restaurantId) return false
        // isNearest takes part in equality, so the same city and restaurant marked nearest and not
        // nearest are different values.
        if (isNearest != other.isNearest) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cityId.hashCode()
        result = 31 * result + restaurantId.hashCode()
        result = 31 * result + isNearest.hashCode()
        return result
    }

    override fun toString(): String {
        return "CityRestaurant(cityId=$cityId, restaurantId=$restaurantId, isNearest=$isNearest)"
    }
}
