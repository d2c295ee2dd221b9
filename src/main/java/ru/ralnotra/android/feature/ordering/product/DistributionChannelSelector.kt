/*
 * Reads the distribution channel carried by the ordering state, not the one in the input params.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

internal object DistributionChannelSelector : (Pair<OrderingState, OrderingProductCardViewModel.InputParams>?) -> DistributionChannel? {
    /**
     * Any state subtype works here, and a null pair gives null.
     */
    override fun invoke(pair: Pair<OrderingState, OrderingProductCardViewModel.InputParams>?): DistributionChannel? =
            pair?.first?.distributionChannel
}
