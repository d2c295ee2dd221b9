/*
 * Picks the distribution channel from the input params, unlike DistributionChannelSelector, which
 * reads it from the ordering state.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

internal object InputParamsChannelSelector : (OrderingProductCardViewModel.InputParams) -> DistributionChannel {
    override fun invoke(params: OrderingProductCardViewModel.InputParams): DistributionChannel {
        return params.distributionChannel
    }
}
