/*
 * Exposes the repository's selected address id unchanged; a null value triggers the fallback in
 * GetSelectedAddress.
 */
package ru.ralnotra.android.domain.delivery

import androidx.lifecycle.LiveData
import javax.inject.Inject

class GetSelectedAddressId @Inject constructor(
        private val deliveryRepository: DeliveryRepository
) {
    operator fun invoke(): LiveData<String?> = deliveryRepository.getSelectedAddressId()
}
