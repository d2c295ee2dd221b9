/*
 * Stores the auto-selection flag under NonCancellable, so cancelling the caller cannot interrupt
 * the repository write once it starts.
 */
package ru.ralnotra.android.domain.cities

import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class SetCityAutoSelectionEnabled @Inject constructor(
  private val citiesRepository: CitiesRepository
) {

  suspend operator fun invoke(enabled: Boolean) {
    withContext(NonCancellable) {
      citiesRepository.setCityAutoSelection(enabled)
    }
  }
}
