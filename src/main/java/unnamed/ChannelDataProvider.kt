/*
 * Maps a distribution channel to a LiveData of Long. For the restaurant channel, the catalog
 * channel state goes through OrderingMapper. For delivery, the data from load(false) goes through
 * DeliveryFunction.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class ChannelDataProvider(
    private val restaurantSource: CatalogRepository,
    private val deliverySource: DeliverySource
) {

    fun getChannelData(channel: DistributionChannel): LiveData<Long>? {
        return when (channel) {
            DistributionChannel.RESTAURANT -> {
                restaurantSource.getChannelState().map(OrderingMapper(0))
            }
            DistributionChannel.DELIVERY -> {
                val data = deliverySource.source.load(false)
                val block = DeliveryFunction(0)
                data.map(block)
            }
            else -> {
                // Any other channel goes to NoWhenBranchFailures.unreachable, and the result is
                // null if that call returns.
                NoWhenBranchFailures.unreachable()
                null
            }
        }
    }
}
