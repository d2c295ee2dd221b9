/*
 * Stores the given address id, or null, as the selected address through the repository.
 */
package ru.ralnotra.android.domain.delivery

import javax.inject.Inject

class SetSelectedAddressIdUseCase @Inject constructor(
    private val deliveryRepository: DeliveryRepository
) {

    suspend operator fun invoke(addressId: String?) {
        deliveryRepository.setSelectedAddressId(addressId)
    }
}
