/*
 * Parses a stored restaurant string into a CityRestaurant, giving null for null input or a value
 * without the separator.
 */
package ru.ralnotra.android.repository.cart.impl

import ru.ralnotra.android.common.model.restaurants.CityRestaurant

private object CartCityRestaurantMapper : Function1<String?, CityRestaurant?> {
    /**
     * With limit 2, "a###b###c" becomes "a" and "b###c".
     */
    override fun invoke(cityRestaurant: String?): CityRestaurant? {
        // Stored as two parts joined by "###"
        return cityRestaurant
            ?.split("###", limit = 2)
            ?.takeIf { it.size == 2 }
            ?.let { CityRestaurant(it[0], it[1]) }
    }
}
