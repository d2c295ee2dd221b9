/*
 * Derives the restaurant timing state LiveData from the restaurant info, passing the restaurant
 * and a distribution-channel parameter that depends on the kind of info.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.domain.ordering.DistChannelSpecificParam
import ru.ralnotra.android.domain.ordering.GetRestaurantTimingStateUseCase
import ru.ralnotra.android.domain.ordering.TimingState

internal class CartTimingStateSource(
    private val getRestaurantTimingStateUseCase: GetRestaurantTimingStateUseCase
) : kotlin.jvm.functions.Function1<Any?, androidx.lifecycle.LiveData<TimingState>?> {

    /**
     * This is a plain let, not ?.let, so a null info still reaches the use case, with a null
     * restaurant and a null parameter.
     */
    override fun invoke(it: Any?) = (it as MopRestaurantInfo?).let {
        // Delivery without a partner code passes a null parameter, while in-restaurant always
        // passes RestaurantDistChannelParam.
        getRestaurantTimingStateUseCase(
            restaurantExt = (it as? MopRestaurantInfo)?.restaurant,
            distChannelParam = when (it) {
                is MopRestaurantInfo.Delivery ->
                    it.deliveryInfo.partner
                        ?.code
                        ?.let { DistChannelSpecificParam.DeliveryDistChannelParam(it) }
                is MopRestaurantInfo.InRestaurant ->
                    DistChannelSpecificParam.RestaurantDistChannelParam
                null -> null
            }
        )
    }
}
