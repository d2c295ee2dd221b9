/*
 * Sets loading on, then waits up to five seconds for the first city event mapped from the location
 * provider's settings. If a city arrives, it searches by that city's id and saves a true flag. On
 * timeout nothing is searched, and loading is cleared either way.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.City

suspend fun CitiesComposeViewModel.autodetectCityAndSet() {
    processAction(CitiesIntent.UpdateLoadingStatusValueIntent(true))
    val cityEvents = LiveDataTransform.map(locationProvider.settings, CityEventMapper(0))
    // Waits at most five seconds for the first detected city event
    val location = withTimeoutOrNull(5000L) {
        cityEvents.asFlow().first()
    } as Event<*>?
    val city = location?.consume() as City?
    if (city != null) {
        searchCity(city.id)
        cityRepository.saveFlag(true)
    }
    processAction(CitiesIntent.UpdateLoadingStatusValueIntent(false))
}
