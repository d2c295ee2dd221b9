/*
 * Exposes the repository's isOrderingGeoClosed flag as LiveData, returning the repository property
 * directly.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import javax.inject.Inject

class IsOrderingGeoClosedUseCase @Inject constructor(
    private val orderingRepository: OrderingRepository
) {

    operator fun invoke(): LiveData<Boolean> = orderingRepository.isOrderingGeoClosed
}
