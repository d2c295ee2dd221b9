/*
 * Reads the selected city's orderingDelivery flag, which is a separate check from
 * IsDeliveryAvailable, which only tests whether a status is present.
 */
package ru.ralnotra.android.domain.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.domain.cities.GetSelectedCity

class IsOrderingDeliveryAvailable @Inject constructor(
    private val getSelectedCity: GetSelectedCity
) {
    operator fun invoke(): LiveData<Boolean> = getSelectedCity().map {
        // No selected city, or a null flag, maps to false.
        it?.orderingDelivery ?: false
    }
}
