/*
 * Models an address in one of two shapes. A delivery address holds the raw Address, its display
 * text and a subtitle built from Resources when needed. A restaurant address holds the restaurant,
 * its display text, an optional city and distance, and a distance-warning flag.
 */
package unnamed

import android.content.res.Resources
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString

sealed class AddressState {

    data class DeliveryAddress(
        val rawAddress: Address,
        val textAddress: PlainString,
        val subtitle: (Resources) -> String
    ) : AddressState()

    data class RestaurantAddress(
        val restaurant: RestaurantExt,
        val address: PlainString,
        val cityName: String?,
        val distance: ResourceString?,
        val showDistanceWarning: Boolean
    ) : AddressState()
}
