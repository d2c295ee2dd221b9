/*
 * Looks up one city by id as LiveData from the cities repository; it may emit null.
 */
package ru.ralnotra.android.domain.cities

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.City

class GetCity @Inject constructor(
  private val citiesRepository: CitiesRepository
) {

  operator fun invoke(cityId: String): LiveData<City?> = citiesRepository.getLiveCity(cityId)
}
