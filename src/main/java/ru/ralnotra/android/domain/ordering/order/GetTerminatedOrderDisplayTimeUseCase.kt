/*
 * Converts how long a terminated order stays on screen from minutes to milliseconds, as a LiveData
 * that emits again whenever its source config does. The restaurant channel reads the repository's
 * ordering config, and the delivery channel reads the delivery config use case. Either channel
 * falls back to a fixed minute default when the config result holds no value or the field is null.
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

class GetTerminatedOrderDisplayTimeUseCase @Inject constructor(
    private val orderingRepo: OrderingRepository,
    private val getDeliveryConfigUseCase: GetDeliveryConfigUseCase
) {

    companion object {
        private const val DEFAULT_TERMINATED_ORDER_DISPLAY_TIME_MINUTES: Long = 10L
        private const val DEFAULT_DELIVERY_TERMINATED_ORDER_DISPLAY_TIME_MINUTES: Long = 15L
    }

    /**
     * The when has no else branch, so it compiles only while these two branches cover every
     * DistributionChannel value.
     */
    operator fun invoke(distributionChannel: DistributionChannel): LiveData<Long> =
        when (distributionChannel) {
            DistributionChannel.RESTAURANT -> {
                // Example: a config value of 5 minutes gives 300000 ms, and a failed result or a
                // null field gives the default 10 minutes, 600000 ms.
                orderingRepo.getOrderingConfig().map { configResult ->
                    TimeUnit.MINUTES.toMillis(
                        configResult.getOrNull()?.terminatedOrderDisplayTimeMinutes ?: DEFAULT_TERMINATED_ORDER_DISPLAY_TIME_MINUTES
                    )
                }
            }
            DistributionChannel.DELIVERY -> {
                // The delivery field is widened with toLong before the fallback, and when it is
                // missing the result is 15 minutes, 900000 ms.
                getDeliveryConfigUseCase().map { configResult ->
                    TimeUnit.MINUTES.toMillis(
                        configResult.getOrNull()?.terminatedOrderDisplayTimeMinutes?.toLong() ?: DEFAULT_DELIVERY_TERMINATED_ORDER_DISPLAY_TIME_MINUTES
                    )
                }
            }
        }
}
