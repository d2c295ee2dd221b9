/*
 * Forwards a suspending request to the delivery repository to refresh its delivery configuration.
 */
package ru.ralnotra.android.domain.ordering.delivery

import javax.inject.Inject
import ru.ralnotra.android.domain.delivery.DeliveryRepository

/**
 * Use case для обновления конфигурации доставки
 */
class RefreshDeliveryConfigUseCase @Inject constructor(
    private val deliveryRepository: DeliveryRepository
) {
    suspend fun invoke() {
        deliveryRepository.refreshDeliveryConfig()
    }
}
