package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.toDistanceResourceString
import ru.ralnotra.android.feature.ordering.cart.item.PlaceItem

internal object PlaceItemRestaurantMapper :
    (RestaurantExt?) -> PlaceItem {

    /**
     * Restaurant rows are always disabled. The accessory is the formatted distance, or null when
     * the distance is unknown.
     */
    override fun invoke(
        restaurant: RestaurantExt?
    ) = PlaceItem(
        primary = restaurant?.address ?: "",
        secondary = restaurant?.cityName,
        accessory = restaurant?.distance?.run(::toDistanceResourceString),
        disabled = true
    )
}
