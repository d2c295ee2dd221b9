/*
 * Defines a contract for city and location handling: turning location access on or off, resolving
 * a city from a device location, looking a city up by name, selecting one and resetting state.
 */
package unnamed

import android.location.Location
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.City

interface CityLocationSource {

    val locationState: ConsentToggle

    val cityList: LiveData<List<City>>

    val locationProvider: AuthMiddlewareLocationPositioner2

    val settings: LocationSettings

    suspend fun updateLocationAccess(enabled: Boolean): Result<Boolean>

    suspend fun resolveCity(location: Location): Result<City?>

    fun getCityByName(cityName: String): LiveData<City?>

    fun selectCity(cityName: String): Unit?

    fun reset()
}
