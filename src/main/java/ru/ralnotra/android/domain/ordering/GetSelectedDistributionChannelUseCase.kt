/*
 * Passes the repository's selected distribution channel LiveData through unchanged, so observers
 * see its own updates, including null.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class GetSelectedDistributionChannelUseCase @Inject constructor(
    private val orderingRepository: OrderingRepository
) {
    operator fun invoke(): LiveData<DistributionChannel?> {
        return orderingRepository.selectedDistributionChannel
    }
}
