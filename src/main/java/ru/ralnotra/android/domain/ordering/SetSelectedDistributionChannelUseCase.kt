/*
 * Posts the chosen DistributionChannel to the repository's selectedDistributionChannel holder so
 * that readers of that holder see the new selection.
 */
package ru.ralnotra.android.domain.ordering

import javax.inject.Inject
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class SetSelectedDistributionChannelUseCase @Inject constructor(
    private val orderingRepository: OrderingRepository
) {
    operator fun invoke(distributionChannel: DistributionChannel) {
        // The value is passed on unchanged, and this class keeps no copy of it.
        orderingRepository.selectedDistributionChannel.postValue(distributionChannel)
    }
}
