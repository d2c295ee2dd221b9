/*
 * Exposes the repository's auto-selection flag as LiveData, passed through without transformation.
 */
package ru.ralnotra.android.domain.cities

import javax.inject.Inject

class IsCityAutoSelectionEnabledUseCase @Inject constructor(private val citiesRepository: CitiesRepository) {
    operator fun invoke() = citiesRepository.isCityAutoSelectionEnabled()
}
