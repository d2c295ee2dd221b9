/*
 * Publishes a Boolean geo-closed flag by posting it to the injected repository's
 * isOrderingGeoClosed holder.
 */
package ru.ralnotra.android.domain.ordering

import javax.inject.Inject

class SetOrderingGeoClosedUseCase @Inject constructor(
    private val orderingRepository: OrderingRepository
) {
    operator fun invoke(closed: Boolean) {
        orderingRepository.isOrderingGeoClosed.postValue(closed)
    }
}
