/*
 * Emits true whenever the selected city has a non-null delivery status, and false otherwise,
 * including when no city is selected.
 */
package ru.ralnotra.android.domain.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import javax.inject.Inject

class IsDeliveryAvailableUseCase @Inject constructor(
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase
) {

    operator fun invoke(): LiveData<Boolean> {
        return getDeliveryStatusUseCase().map { it != null }
    }
}
