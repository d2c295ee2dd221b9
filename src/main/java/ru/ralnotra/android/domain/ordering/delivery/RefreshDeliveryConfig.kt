/*
 * Suspends while the delivery repository refreshes its delivery config.
 */
package ru.ralnotra.android.domain.ordering.delivery

import javax.inject.Inject
import ru.ralnotra.android.domain.delivery.DeliveryRepository

class RefreshDeliveryConfig @Inject constructor(
    private val deliveryRepository: DeliveryRepository
) {

    suspend operator fun invoke() {
        deliveryRepository.refreshDeliveryConfig()
    }
}
