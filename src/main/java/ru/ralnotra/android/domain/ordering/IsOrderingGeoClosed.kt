/*
 * Exposes the ordering repository's isOrderingGeoClosed LiveData flag unchanged as an injectable
 * use case.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import javax.inject.Inject

class IsOrderingGeoClosed @Inject constructor(
    private val orderingRepository: OrderingRepository
) {
    operator fun invoke(): LiveData<Boolean> =
        orderingRepository.isOrderingGeoClosed
}
