package unnamed

import ru.ralnotra.android.common.model.restaurants.RestaurantShort

class RestaurantShortComparator<T>(val preferredCity: String) : Comparator<RestaurantShort> {
    override fun compare(rs: RestaurantShort, rs1: RestaurantShort): Int {
        // The prefix "0" for a matching city sorts those restaurants first, then by cityName2,
        // then name.
        return compareValues((if (rs.cityId != preferredCity) "1" else "0") + rs.cityName + rs.name,
            (if (rs1.cityId != preferredCity) "1" else "0") + rs1.cityName + rs1.name)
    }
}
