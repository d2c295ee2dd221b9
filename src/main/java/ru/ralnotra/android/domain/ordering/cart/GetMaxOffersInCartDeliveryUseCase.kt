/*
 * Reads the delivery config's per-order offer limit once. It suspends until the repository's
 * LiveData emits a value, and yields 0 when the config or field is null.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.domain.delivery.DeliveryRepository

class GetMaxOffersInCartDeliveryUseCase @Inject constructor(
    private val deliveryRepository: DeliveryRepository
) {
    suspend fun get() = deliveryRepository.getDeliveryConfig()
        .map { it.getOrNull()?.maxOffersInOrder ?: 0 }
        .asFlow()
        .first()
}
