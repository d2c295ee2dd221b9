/*
 * Tracks the delivery status of the currently selected city as LiveData.
 */
package ru.ralnotra.android.domain.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import javax.inject.Inject

import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase

class GetDeliveryStatusUseCase @Inject constructor(
    private val getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val deliveryRepository: DeliveryRepository
) {

    operator fun invoke(): LiveData<DeliveryStatus?> {
        // Through switchMap, a city change drops the previous city's source and observes the new
        // one. With no city selected, the result emits null.
        return getSelectedCityIdUseCase().switchMap { cityId ->
            cityId?.let { deliveryRepository.getDeliveryStatus(it) } ?: MutableLiveData(null)
        }
    }
}
