package unnamed

import ru.ralnotra.android.common.model.restaurants.ComparableRestaurant

/**
 * Sorts restaurants whose cityId equals selectedCity first, then by cityName followed by name.
 */
class RestaurantComparator<T>(
    @JvmField val selectedCity: String?
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Prefix "0" for a match and "1" otherwise makes matches sort before all others in string
        // order.
        val o1AddressComposition = (o1 as ComparableRestaurant).run { "${if (cityId == selectedCity) "0" else "1"}$cityName$name" }
        val o2AddressComposition = (o2 as ComparableRestaurant).run { "${if (cityId == selectedCity) "0" else "1"}$cityName$name" }
        return compareValues(o1AddressComposition, o2AddressComposition)
    }

}
