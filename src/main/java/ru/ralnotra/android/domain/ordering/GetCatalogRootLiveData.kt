/*
 * Builds a LiveData holding the ordering state plus which ordering modes are available. The state
 * is requested again when availability, the selected distribution channel or an invalidation
 * signal changes. City ordering and delivery availability are combined first, and while delivery
 * is off the channel is set to RESTAURANT. Availability is then paired with the selected channel
 * and deduplicated. Each pair switches to a stream that repeats the ordering-state request on
 * every invalidation emission, and failed requests come out as null.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.delivery.IsOrderingDeliveryAvailable
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingState
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable

class GetCatalogRootLiveData @Inject constructor(
    private val isCityOrderingAvailable: IsCityOrderingAvailable,
    private val isOrderingDeliveryAvailableSource: IsOrderingDeliveryAvailable,
    private val getOrderingState: GetOrderingState,
    private val setSelectedDistributionChannel: SetSelectedDistributionChannel,
    private val getSelectedDistributionChannel: GetSelectedDistributionChannel
) {

    operator fun invoke(
        invalidateLiveData: LiveData<Unit>
    ): LiveData<CatalogStateContainer?> {
        val isCityOrderingAvailableSource = isCityOrderingAvailable()
        val isOrderingDeliveryAvailableSource = this.isOrderingDeliveryAvailableSource()

        val availabilityDataSource = isCityOrderingAvailableSource.combineWith(
            isOrderingDeliveryAvailableSource
        ) { restaurantOrderingAvailable, deliveryOrderingAvailable ->
            if (!deliveryOrderingAvailable) {
                // This runs inside the combiner, so the write repeats on every availability
                // emission with delivery off, not just once.
                setSelectedDistributionChannel(DistributionChannel.RESTAURANT)
            }

            AvailabilityData(
                restaurantOrderingAvailable,
                deliveryOrderingAvailable
            )
        }

        val distributionChannelSource = getSelectedDistributionChannel()
        val distributionChannelMediatorSource = availabilityDataSource.combineWith(
            distributionChannelSource
        ) { availabilityData, distributionChannel ->
            availabilityData to distributionChannel
        }

        // distinctUntilChanged compares pairs by equals, so an unchanged availability and channel
        // does not restart the request. switchMap then drops the previous inner stream whenever a
        // new pair arrives.
        return distributionChannelMediatorSource
            .distinctUntilChanged()
            .switchMap { (availabilityData, distributionChannel) ->
                invalidateLiveData.switchMap {
                    constructOutput(
                        availabilityData,
                        distributionChannel,
                        getOrderingState
                    )
                }
            }
    }

}

/**
 * Maps each GetOrderingState result for the channel: Error becomes null, Success is wrapped with
 * the availability captured when this stream was built, so a DELIVERY success carries the same
 * AvailabilityData pair.
 */
private fun constructOutput(
    availability: AvailabilityData,
    channel: DistributionChannel,
    state: GetOrderingState
) = state(channel).map { result ->
    when (result) {
        is Result.Error -> null
        is Result.Success -> CatalogStateContainer(
            state = result.data,
            availability = availability
        )
    }
}
