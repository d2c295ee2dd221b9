package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.toDistanceResourceString
import ru.ralnotra.android.feature.ordering.cart.item.PlaceItem

internal object PlaceItemRestaurantMapper :
    (RestaurantExt?) -> PlaceItem {

    /**
     * Restaurant rows are never clickable. The distance is the formatted one, or null when
     * the distance is unknown.
     */
    override fun invoke(
        restaurant: RestaurantExt?
    ) = PlaceItem(
        address = restaurant?.address ?: "",
        city = restaurant?.cityName,
        distance = restaurant?.distance?.toDistanceResourceString(),
        isClickable = false
    )
}
