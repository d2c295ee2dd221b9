/*
 * Turns a distribution channel into a LiveData of the largest allowed cart total. Delivery reads
 * it from the delivery config and restaurant orders from the ordering config, and each new config
 * emission is mapped again.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.delivery.DeliveryRepository
import ru.ralnotra.android.domain.ordering.OrderingRepository

class GetMaxCartAmountUseCase @Inject constructor(
    private val orderingRepository: OrderingRepository,
    private val deliveryRepository: DeliveryRepository
) {
    operator fun invoke(channel: DistributionChannel): LiveData<Int> {
        return when (channel) {
            DistributionChannel.DELIVERY -> deliveryRepository.getDeliveryConfig()
                .map { it.getOrNull()?.maxOrderPrice ?: 30000 }
            DistributionChannel.RESTAURANT -> orderingRepository.getOrderingConfig()
                .map { it.getOrNull()?.maxOrderPrice ?: Int.MAX_VALUE }
        }
    }
}
