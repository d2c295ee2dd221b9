/*
 * Declares the city data source. Reads come back as observable LiveData streams: the city list, a
 * single city, the selection and the auto-selection flag. Writes and the nearest-city lookup are
 * suspend calls.
 */
package ru.ralnotra.android.domain.cities

import android.location.Location

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.City

interface CitiesRepository {
    fun getCities(): LiveData<List<City>>
    fun getLiveCity(cityId: String): LiveData<City?>
    fun getSelectedCityId(): LiveData<String?>
    fun getClosestCityEvent(): LiveData<Event<City?>>
    fun isCityAutoSelectionEnabled(): LiveData<Boolean>
    suspend fun setCityAutoSelection(enabled: Boolean)
    /**
     * The location argument defaults to null, and the returned city may be null.
     */
    suspend fun findNearestCity(location: Location? = null): City?
    suspend fun setSelectedCity(cityId: String?)
    fun onGeoPermissionGranted()
}
