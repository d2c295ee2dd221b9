/*
 * Picks a distribution channel parameter from the catalog state and asks the timing use case for
 * that restaurant's timing states, which may be null.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Lambda
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.domain.ordering.CatalogStateContainer
import ru.ralnotra.android.domain.ordering.DistChannelSpecificParam
import ru.ralnotra.android.domain.ordering.GetRestaurantTimingStateUseCase
import ru.ralnotra.android.domain.ordering.TimingState

internal class OrderingCatalogViewModelTimingSource(
    private val getRestaurantTimingStateUseCase: GetRestaurantTimingStateUseCase
) : Lambda<LiveData<TimingState>?>(1), (CatalogStateContainer?) -> LiveData<TimingState>? {
    override fun invoke(it: CatalogStateContainer?): LiveData<TimingState>? {
        // Delivery with a partner gives that partner's code. Delivery without a partner, a null
        // container or a null state all give a null parameter.
        val param = when (val state = it?.state) {
            is OrderingState.DeliveryInfo -> state.partner?.let { partner ->
                DistChannelSpecificParam.DeliveryDistChannelParam(
                    partner.code
                )
            }
            is OrderingState.MopInfo -> DistChannelSpecificParam.RestaurantDistChannelParam
            null -> null
        }
        // A null container also passes a null restaurant.
        return getRestaurantTimingStateUseCase.invoke(
            it?.state?.restaurant,
            param
        )
    }
}
