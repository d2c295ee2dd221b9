/*
 * Exposes the cities repository's automatic city-selection flag as LiveData through a single
 * invoke call.
 */
package ru.ralnotra.android.domain.cities

import androidx.lifecycle.LiveData
import javax.inject.Inject

class IsCityAutoSelectionEnabled @Inject constructor(
  private val citiesRepository: CitiesRepository
) {

  operator fun invoke(): LiveData<Boolean> = citiesRepository.isCityAutoSelectionEnabled()
}
