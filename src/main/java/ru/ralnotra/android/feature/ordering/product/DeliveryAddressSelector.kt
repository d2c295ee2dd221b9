/*
 * Reads the delivery address from the ordering state pair.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.OrderingState

internal object DeliveryAddressSelector : (Pair<OrderingState, OrderingProductCardViewModel.InputParams>?) -> Address? {
    override fun invoke(pair: Pair<OrderingState, OrderingProductCardViewModel.InputParams>?): Address? {
        // Gives null for a null pair, a null state or any state that is not DeliveryInfo, such as
        // MopInfo.
        return (pair?.first as? OrderingState.DeliveryInfo)?.address
    }
}
