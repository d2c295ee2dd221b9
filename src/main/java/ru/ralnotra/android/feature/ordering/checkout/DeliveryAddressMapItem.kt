/*
 * Places a delivery address on the restaurant map as an entry that cannot be ordered from and
 * draws its own marker.
 */
package ru.ralnotra.android.feature.ordering.checkout

import android.graphics.Bitmap
import ru.ralnotra.android.common.model.restaurants.MapRestaurant

data class DeliveryAddressMapItem(
    override val lat: Double,
    override val lon: Double,
    val marker: Bitmap?
) : MapRestaurant() {

    /**
     * This is the same for every instance, so equality depends only on lat, lon and marker.
     */
    override val id: String = "delivery_address"
    override val cityId: String? = null
    override val services = 0
    override val ordering: Boolean = false
    override val orderingServices = 0
    override val overrideMarker: Bitmap?
        get() = marker
}
