/*
 * Turns the selected-city id stream into a stream of the matching city, switching to a fresh city
 * lookup whenever the id changes.
 */
package ru.ralnotra.android.domain.cities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.City

class GetSelectedCity @Inject constructor(
  private val getSelectedCityId: GetSelectedCityId,
  private val getCity: GetCity
) {

  operator fun invoke(): LiveData<City?> {
    // Repeated identical ids don't rebuild the lookup, and a null id yields a LiveData already
    // holding null.
    return getSelectedCityId()
      .distinctUntilChanged()
      .switchMap {
        if (it != null) getCity(it)
        else return@switchMap MutableLiveData<City?>(null)
      }
  }
}
