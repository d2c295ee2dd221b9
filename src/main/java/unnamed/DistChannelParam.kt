/*
 * Sealed pair of singleton channel parameters, each a data object that keeps a private
 * DistributionChannel fixed at creation.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

sealed class DistChannelParam {
    data object DeliveryDistChannelParam : DistChannelParam() {
        private val channel = DistributionChannel.DELIVERY
    }

    data object RestaurantDistChannelParam : DistChannelParam() {
        private val channel = DistributionChannel.DELIVERY
    }
}
