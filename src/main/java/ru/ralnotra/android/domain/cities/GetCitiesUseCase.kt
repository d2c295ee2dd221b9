/*
 * Hands out the repository's city list LiveData; invoke is not an operator here.
 */
package ru.ralnotra.android.domain.cities

import javax.inject.Inject

class GetCitiesUseCase @Inject constructor(
    private val citiesRepository: CitiesRepository
) {
    fun invoke() = citiesRepository.getCities()
}
