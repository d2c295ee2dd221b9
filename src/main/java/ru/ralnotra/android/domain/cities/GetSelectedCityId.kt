/*
 * Exposes the selected city id, which may be null, from the cities repository as LiveData.
 */
package ru.ralnotra.android.domain.cities

import androidx.lifecycle.LiveData
import javax.inject.Inject

class GetSelectedCityId @Inject constructor(
  private val citiesRepository: CitiesRepository
) {

  operator fun invoke(): LiveData<String?> = citiesRepository.getSelectedCityId()
}
