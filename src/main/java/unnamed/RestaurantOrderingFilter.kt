/*
 * Predicate on a restaurant that chooses a flag by the channel in checkChannel: the delivery
 * ordering setting for DELIVERY, hasServiceFlags for RESTAURANT.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

class RestaurantOrderingFilter(private val checkChannel: DistributionChannelParameter.CheckDistributionChannel)
    : Function1<RestaurantExt?, Boolean> {
    /**
     * A null restaurant yields false, and any other channel throws NoWhenBranchMatchedException.
     */
    override fun invoke(restaurant: RestaurantExt?) =
        restaurant?.run {
            when (checkChannel.channel) {
                DistributionChannel.DELIVERY -> settings.orderingDelivery
                DistributionChannel.RESTAURANT -> hasServiceFlags
                else -> throw NoWhenBranchMatchedException()
            }
        } ?: false
}
