/*
 * Suspends to get the last known location from the location repository, returning null when the
 * repository has none.
 */
package ru.ralnotra.android.domain.restaurants

import android.location.Location
import javax.inject.Inject
import ru.ralnotra.android.repository.location.api.LocationRepository

class GetLastLocationUseCase @Inject constructor(private val locationRepository: LocationRepository) {

  suspend operator fun invoke(): Location? = locationRepository.getLastLocation()
}
