/*
 * Stores a new selected city and turns auto-selection off when a manual change replaces an
 * existing selection.
 */
package ru.ralnotra.android.domain.cities

import androidx.lifecycle.asFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class SetSelectedCityIdUseCase @Inject constructor(
    private val citiesRepository: CitiesRepository,
    private val getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val setCityAutoSelection: SetCityAutoSelectionEnabledUseCase
){

    suspend operator fun invoke(cityId: String?){
        val seletedCityId = getSelectedCityIdUseCase().asFlow().first()
        // Example: selected "a" and new "b" disables auto-selection; no selection yet, or the same
        // id, leaves it unchanged.
        if (seletedCityId != null && cityId != seletedCityId) {
            setCityAutoSelection(false)
        }
        citiesRepository.setSelectedCity(cityId = cityId)
    }

}
