/*
 * Exposes the repository's selected city id as LiveData, which may hold null.
 */
package ru.ralnotra.android.domain.cities

import javax.inject.Inject

class GetSelectedCityIdUseCase @Inject constructor(
    private val citiesRepository: CitiesRepository
) {
    operator fun invoke() = citiesRepository.getSelectedCityId()
}
