/*
 * Exposes the ordering repository's selected distribution channel LiveData, unchanged, as an
 * injectable use case.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class GetSelectedDistributionChannel @Inject constructor(
    private val orderingRepository: OrderingRepository
) {
    operator fun invoke(): LiveData<DistributionChannel> =
        orderingRepository.selectedDistributionChannel
}
