/*
 * Describes the checkout address as either a delivery address or a restaurant address, so a `when`
 * over it must handle both cases.
 */
package ru.ralnotra.android.feature.ordering.checkout

import android.content.res.Resources
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.IResourceString

sealed class AddressInfo {

    /**
     * The subtitle is kept as a function of Resources, so its text is produced only when a caller
     * supplies Resources.
     */
    data class DeliveryAddress(
        val rawAddress: Address,
        val textAddress: IResourceString,
        val subtitle: (Resources)->String
    ): AddressInfo()

    data class RestaurantAddress(
        val restaurant: RestaurantExt,
        val address: IResourceString,
        val cityName: String?,
        val distance: IResourceString?,
        val showDistanceWarning: Boolean,
    ): AddressInfo()
}
