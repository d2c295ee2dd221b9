/*
 * Exposes the repository's token LiveData to callers as it is.
 */
package ru.ralnotra.android.domain.delivery

import androidx.lifecycle.LiveData

import javax.inject.Inject

class GetDeliveryTokenUseCase @Inject constructor(
    private val deliveryRepository: DeliveryRepository
) {

    operator fun invoke(): LiveData<String?> {
        return deliveryRepository.getToken()
    }
}
