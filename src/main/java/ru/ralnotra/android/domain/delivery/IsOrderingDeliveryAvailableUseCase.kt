/*
 * Emits true only when a city is selected and its orderingDelivery flag is set. A null city emits
 * false. The delivery status is not consulted.
 */
package ru.ralnotra.android.domain.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import javax.inject.Inject

import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase

class IsOrderingDeliveryAvailableUseCase @Inject constructor(
    private val getSelectedCityUseCase: GetSelectedCityUseCase
) {

    operator fun invoke(): LiveData<Boolean> {
        return getSelectedCityUseCase().map { it?.orderingDelivery ?: false }
    }
}
