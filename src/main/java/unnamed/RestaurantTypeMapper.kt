/*
 * Maps restaurant info to the status from RestaurantWorkTimeStatusProvider, picking the channel
 * param by type. Delivery gives DeliveryChannelParam, InRestaurant gives RestaurantChannelParam,
 * and anything else gives null.
 */
package unnamed

import ru.ralnotra.android.common.model.MopRestaurantInfo

// File: unnamed/RestaurantTypeMapper.kt
internal class RestaurantTypeMapper(
    private val selector: RestaurantWorkTimeStatusProvider
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val restaurant = p1 as MopRestaurantInfo?
        val mode = when (restaurant) {
            is MopRestaurantInfo.Delivery -> ChannelParam.DeliveryChannelParam
            is MopRestaurantInfo.InRestaurant -> ChannelParam.RestaurantChannelParam
            else -> null
        }
        // A null info passes both a null restaurant and a null mode to observeStatus.
        return selector.observeStatus(restaurant?.restaurant, mode)
    }
}
