/*
 * Gives the smallest allowed cart total for a distribution channel as LiveData. Delivery reads it
 * from the delivery config and falls back to 1 when the config or field is null.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.delivery.DeliveryRepository

class GetMinCartAmountUseCase @Inject constructor(
    private val deliveryRepository: DeliveryRepository
) {
    operator fun invoke(channel: DistributionChannel): LiveData<Int> {
        return when (channel) {
            DistributionChannel.DELIVERY -> deliveryRepository.getDeliveryConfig()
                .map { it.getOrNull()?.minOrderPrice ?: 1 }
            // Restaurant orders bypass the repository and get a LiveData that already holds 1, so
            // observers receive it at once.
            DistributionChannel.RESTAURANT -> MutableLiveData(1)
        }
    }
}
