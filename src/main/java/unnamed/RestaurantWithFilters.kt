package unnamed

import ru.ralnotra.android.common.model.restaurants.RestaurantExt

data class RestaurantWithFilters(
    val restaurantExt: RestaurantExt,
    val allFilters: Collection<FilterItem>
) {
    /**
     * Prints the name RestaurantData rather than RestaurantWithFilters, followed by both fields.
     */
    override fun toString(): String =
        "RestaurantData(restaurantExt=$restaurantExt, allFilters=$allFilters)"
}
