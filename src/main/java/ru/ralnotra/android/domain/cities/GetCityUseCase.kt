/*
 * Returns the repository's LiveData for one city id; its value can be null, so observers must
 * handle absence.
 */
package ru.ralnotra.android.domain.cities

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.ralnotra.android.common.model.City

class GetCityUseCase @Inject constructor(
    private val citiesRepository: CitiesRepository
) {
    operator fun invoke(cityId: String): LiveData<City?> = citiesRepository.getLiveCity(cityId)
}
