/*
 * Maps a restaurant to LiveData chosen by the distribution channel. Ordinal 0 reads the restaurant
 * repository by the restaurant's id, and ordinal 1 builds data from the price repository. A null
 * restaurant, or a null result from either source, yields a LiveData holding null.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

class ChannelLiveDataMapper(
    @JvmField val channelParameter: DistributionChannelParameter.CheckDistributionChannel,
    @JvmField val sources: ProductBinder
) : Function1<RestaurantExt?, LiveData<*>?> {

    override fun invoke(restaurantExt: RestaurantExt?): LiveData<*>? {
        restaurantExt ?: return MutableLiveData<Any?>(null)

        val channel = channelParameter.distributionChannel
        val liveData = when (channel.ordinal) {
            0 -> {
                sources.restaurantRepository.getLiveData(restaurantExt.id)
            }
            1 -> {
                OrderStore.forRestaurant(sources.priceRepository, restaurantExt)
            }
            else -> {
                // Any other ordinal reports the unexpected branch and returns null instead of a
                // LiveData.
                NoWhenBranchFailures.unexpectedBranch()
                return null
            }
        }

        return liveData ?: MutableLiveData<Any?>(null)
    }
}
