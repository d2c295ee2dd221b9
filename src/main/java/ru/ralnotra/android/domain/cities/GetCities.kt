/*
 * Exposes the cities repository's full city list as LiveData through a single invoke call.
 */
package ru.ralnotra.android.domain.cities

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.City

class GetCities @Inject constructor(
  private val citiesRepository: CitiesRepository
) {

  operator fun invoke(): LiveData<List<City>> = citiesRepository.getCities()
}
