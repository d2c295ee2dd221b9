/*
 * Records whether ordering is geo-closed by posting the flag to the ordering repository.
 */
package ru.ralnotra.android.domain.ordering

import javax.inject.Inject
import ru.ralnotra.android.common.model.UseCase

class SetOrderingGeoClosed @Inject constructor(private val orderingRepository: OrderingRepository) : UseCase<Boolean, Unit>() {

    override suspend operator fun invoke(isGeoClosed: Boolean) {
        // The flag is posted, not set, so it can be called from any thread.
        orderingRepository.isOrderingGeoClosed.postValue(isGeoClosed)
    }
}
