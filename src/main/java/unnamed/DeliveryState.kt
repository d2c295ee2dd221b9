/*
 * Closed set of delivery states: three stateless objects for loading, failure and no data, plus
 * one carrying a channel and one carrying addresses.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

sealed class DeliveryState {
    object Loading : DeliveryState()
    object Failed : DeliveryState()
    object Empty : DeliveryState()
    class Channel(val channel: DistributionChannel) : DeliveryState()
    class Addresses(val addresses: List<Address>) : DeliveryState()
}
