/*
 * Finds the stored restaurant nearest to a location and looks up the city for its address. It
 * returns null when there are no restaurants or the nearest one has no address.
 */
package unnamed

import ru.ralnotra.android.repository.cities.impl.CitiesRepositoryImpl

import android.location.Location

import ru.ralnotra.android.common.model.City

class FindNearestCityCoroutine(
    private val repository: CitiesRepositoryImpl,
    private val location: Location,
    private val distanceResults: FloatArray
) {
    suspend operator fun invoke(): City? {
        val nearestAddress = repository.preferences.restaurants().minByOrNull {
            Location.distanceBetween(
                location.latitude,
                location.longitude,
                it.latitude, it.longitude,
                distanceResults
            )
            // distanceBetween writes the distance in metres into index 0 of the shared array, so
            // the array is read right after each call to get that candidate's key.
            distanceResults[0]
        }?.address ?: return null

        return repository.cityRepository.fetchCity(nearestAddress)
    }
}
