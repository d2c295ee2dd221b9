/*
 * Suspends on the repository's address search for one location and returns whatever that search
 * produces.
 */
package ru.ralnotra.android.domain.delivery

import javax.inject.Inject
import ru.ralnotra.android.common.model.Location

class SearchAddress @Inject constructor(
    private val repository: DeliveryRepository
) {
    suspend operator fun invoke(location: Location) = repository.searchAddress(location)
}
