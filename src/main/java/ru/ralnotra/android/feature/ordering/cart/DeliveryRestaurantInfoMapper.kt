/*
 * Extracts delivery restaurant info from the ordering state result. A value comes back only when
 * the result holds delivery info and that info has a restaurant.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderingState

internal object DeliveryRestaurantInfoMapper : (Result<OrderingState>?) -> MopRestaurantInfo.Delivery? {

    override fun invoke(it: Result<OrderingState>?): MopRestaurantInfo.Delivery? {
        // The !! means callers must pass a non-null result despite the nullable parameter type, or
        // this throws.
        return (it!!.getOrNull() as? OrderingState.DeliveryInfo)?.let { deliveryInfo ->
            deliveryInfo.restaurant?.let { delivery ->
                MopRestaurantInfo.Delivery(delivery, deliveryInfo)
            }
        }
    }
}
