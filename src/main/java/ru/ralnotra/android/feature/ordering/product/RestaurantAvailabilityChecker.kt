/*
 * Decides whether ordering is available in the current state.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.ordering.OrderingState

internal object RestaurantAvailabilityChecker : (Pair<OrderingState, OrderingProductCardViewModel.InputParams>?) -> Boolean {
    override fun invoke(pair: Pair<OrderingState, OrderingProductCardViewModel.InputParams>?): Boolean {
        // Delivery uses the restaurant's orderingDelivery flag, then falls back to the city's
        // flag, then to false. MopInfo uses the restaurant's isAvailable flag, and a missing
        // restaurant or flag gives false through the outer elvis.
        return when (val state = pair?.first) {
            is OrderingState.DeliveryInfo ->
                state.restaurant?.restaurant?.orderingDelivery
                        ?: state.city?.orderingDelivery
                        ?: false
            is OrderingState.MopInfo ->
                state.restaurant?.isAvailable
            null -> false
        } ?: false
    }
}
