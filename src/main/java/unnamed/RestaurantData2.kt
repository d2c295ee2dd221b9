package unnamed

import ru.ralnotra.android.common.model.restaurants.RestaurantExt

data class RestaurantData2(
    val restaurantExt: RestaurantExt,
    val allFilters: Collection<FilterItem>
) {
    /**
     * Prints the name RestaurantData rather than RestaurantData2, followed by both fields.
     */
    override fun toString(): String =
        "RestaurantData(restaurantExt=$restaurantExt, allFilters=$allFilters)"
}
