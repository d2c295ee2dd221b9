/*
 * Reports whether ordering is allowed in the currently selected city, both as live data and as a
 * direct check on a given city.
 */
package ru.ralnotra.android.domain.ordering.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase

class IsCityOrderingAvailable @Inject constructor(
    private val getSelectedCityUseCase: GetSelectedCityUseCase
) {

    /**
     * A null selected city maps to false, so observers never receive null.
     */
    operator fun invoke(): LiveData<Boolean> = getSelectedCityUseCase().map { city -> city?.let { invoke(it) } ?: false }

    operator fun invoke(city: City): Boolean = city.ordering
}
