/*
 * Combines the selected-id stream with the per-id city lookup so callers can observe the selected
 * City itself.
 */
package ru.ralnotra.android.domain.cities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap

import javax.inject.Inject

import ru.ralnotra.android.common.model.City

class GetSelectedCityUseCase @Inject constructor(
    private val getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val getCityUseCase: GetCityUseCase
) {

    operator fun invoke(): LiveData<City?> {
        // distinctUntilChanged keeps a repeated id from recreating the source; switchMap stops
        // observing the old city when the id changes.
        return getSelectedCityIdUseCase.invoke().distinctUntilChanged().switchMap { cityId ->
            if (cityId != null) {
                getCityUseCase.invoke(cityId)
            } else {
                MutableLiveData(null)
            }
        }
    }

}
