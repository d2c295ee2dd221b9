/*
 * Passes through the repository's observable selected address id, which may be null.
 */
package ru.ralnotra.android.domain.delivery

import androidx.lifecycle.LiveData

import javax.inject.Inject

class GetSelectedAddressIdUseCase @Inject constructor(
    private val deliveryRepository: DeliveryRepository
) {

    operator fun invoke(): LiveData<String?> {
        return deliveryRepository.getSelectedAddressId()
    }
}
