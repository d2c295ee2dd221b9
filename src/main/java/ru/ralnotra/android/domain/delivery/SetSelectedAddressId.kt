/*
 * Stores the selected address id through the repository; the signature also accepts null as a
 * value.
 */
package ru.ralnotra.android.domain.delivery

import javax.inject.Inject

class SetSelectedAddressId @Inject constructor(
    private val deliveryRepository: DeliveryRepository
) {
    suspend operator fun invoke(addressId: String?) {
        deliveryRepository.setSelectedAddressId(addressId)
    }
}
