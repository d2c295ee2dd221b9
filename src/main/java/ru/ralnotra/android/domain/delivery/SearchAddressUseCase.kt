/*
 * Looks up an Address for a location through the repository. It returns null when the repository
 * finds none.
 */
package ru.ralnotra.android.domain.delivery

import javax.inject.Inject

import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.ordering.Address

class SearchAddressUseCase @Inject constructor(
    private val repository: DeliveryRepository
) {

    suspend operator fun invoke(location: Location): Address? =
        repository.searchAddress(location)
}
