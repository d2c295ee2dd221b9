/*
 * Exposes the delivery status of whichever city is selected, swapping to a new repository query
 * each time the selected city id changes.
 */
package ru.ralnotra.android.domain.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.domain.cities.GetSelectedCityId

class GetDeliveryStatus @Inject constructor(
    private val getSelectedCityId: GetSelectedCityId,
    private val deliveryRepository: DeliveryRepository
) {
    operator fun invoke(): LiveData<DeliveryStatus?> = getSelectedCityId().switchMap {
        // With no selected city, a LiveData holding null is returned, so observers see no status.
        it?.let { cityId ->
            deliveryRepository.getDeliveryStatus(cityId)
        } ?: MutableLiveData(null)
    }
}
