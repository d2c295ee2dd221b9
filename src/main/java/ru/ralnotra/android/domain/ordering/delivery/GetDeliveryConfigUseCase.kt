/*
 * Forwards the delivery configuration request to the repository with the same isUpdate flag and
 * returns the repository's LiveData of the result unchanged.
 */
package ru.ralnotra.android.domain.ordering.delivery

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.domain.delivery.DeliveryRepository

class GetDeliveryConfigUseCase @Inject constructor(
    private val deliveryRepository: DeliveryRepository
) {

    operator fun invoke(isUpdate: Boolean = false): LiveData<Result<DeliveryConfig>> {
        return deliveryRepository.getDeliveryConfig(isUpdate)
    }

}
