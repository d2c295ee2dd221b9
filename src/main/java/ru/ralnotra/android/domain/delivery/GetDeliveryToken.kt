/*
 * Hands back the repository's token LiveData as is, with no transformation of its own.
 */
package ru.ralnotra.android.domain.delivery

import androidx.lifecycle.LiveData
import javax.inject.Inject

class GetDeliveryToken @Inject constructor(
        private val deliveryRepository: DeliveryRepository
) {
    operator fun invoke(): LiveData<String?> = deliveryRepository.getToken()
}
