/*
 * Builds the LiveData of ordering delivery info. The observed address is combined with delivery
 * time slots through zipLatestPair, and each combined value is then mapped by DeliveryConfigMapper
 * and OrderingResultMapper.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingState

class DeliveryInfoSource(
    val orderingRepository: AddressSource,
    val settingsRepository: DeliveryTimeSource,
    val deliveryRepository: DeliveryAddressRepository,
    addressRepository: CurrentCityProvider,
    val catalogRepository: CatalogRepository5
) {

    fun observeDeliveryInfo(
        allowDeliveryTimeSelection: Boolean
    ): LiveData<Result<OrderingState.DeliveryInfo>> {

        // With switchMap, a new upstream value drops the previous inner LiveData, so observers see
        // only the result for the newest value.
        fun currentState() =
            orderingRepository.observeAddress().zipLatestPair(
                settingsRepository.repository.timeSlots(allowDeliveryTimeSelection)
            )
                .switchMap(DeliveryConfigMapper(this, allowDeliveryTimeSelection))
                .switchMap(OrderingResultMapper(this, 0))

        return currentState()
    }
}
