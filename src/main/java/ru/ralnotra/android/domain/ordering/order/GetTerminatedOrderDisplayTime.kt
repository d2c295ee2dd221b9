/*
 * Converts how long a terminated order stays on screen into milliseconds, reading the restaurant
 * ordering config or the delivery config depending on the distribution channel, with a separate
 * fallback in minutes for each channel. The result is mapped from the chosen config LiveData, so
 * it emits again each time that config emits.
 */
package ru.ralnotra.android.domain.ordering.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.OrderingRepository
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryConfigUseCase

class GetTerminatedOrderDisplayTime @Inject constructor(
    private val orderingRepo: OrderingRepository,
    private val getDeliveryConfig: GetDeliveryConfigUseCase
) {
    operator fun invoke(distributionChannel: DistributionChannel): LiveData<Long> {
        return when (distributionChannel) {
            DistributionChannel.RESTAURANT -> {
                // If the config result holds no value, or its minutes field is null, this falls
                // back to 10 minutes, which is 600000 ms.
                orderingRepo.orderingConfig.map { configResult ->
                    val minutes =
                        configResult.getOrNull()?.terminatedOrderDisplayTimeMinutes ?: DEFAULT_TERMINATED_ORDER_DISPLAY_TIME_MINUTES
                    TimeUnit.MINUTES.toMillis(minutes)
                }
            }
            DistributionChannel.DELIVERY -> {
                // This is the same mapping on the delivery config, but its fallback is 15 minutes,
                // which is 900000 ms.
                getDeliveryConfig.invoke().map { configResult ->
                    val minutes =
                        configResult.getOrNull()?.terminatedOrderDisplayTimeMinutes ?: DEFAULT_DELIVERY_TERMINATED_ORDER_DISPLAY_TIME_MINUTES
                    TimeUnit.MINUTES.toMillis(minutes)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_TERMINATED_ORDER_DISPLAY_TIME_MINUTES = 10L
        private const val DEFAULT_DELIVERY_TERMINATED_ORDER_DISPLAY_TIME_MINUTES = 15L
    }
}
