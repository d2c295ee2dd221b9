/*
 * Stores a new selected city id, turning off automatic city selection when a different city
 * replaces an existing one.
 */
package ru.ralnotra.android.domain.cities

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SetSelectedCityId @Inject constructor(
  private val citiesRepository: CitiesRepository,
  private val getSelectedCityId: GetSelectedCityId,
  private val setCityAutoSelection: SetCityAutoSelectionEnabled
) {

  suspend operator fun invoke(value: String?) {
    val selectedCityId = getSelectedCityId().asFlow().first()
    // Stored "a" with new "b" or null disables auto-selection; stored null, or "a" again, leaves
    // it alone.
    if (selectedCityId != null && value != selectedCityId) {
      setCityAutoSelection(false)
    }
    citiesRepository.setSelectedCity(value)
  }
}
