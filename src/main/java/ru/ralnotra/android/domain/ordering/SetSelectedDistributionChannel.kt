/*
 * Stores the chosen distribution channel by posting it to the ordering repository.
 */
package ru.ralnotra.android.domain.ordering

import javax.inject.Inject
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class SetSelectedDistributionChannel @Inject constructor(private val orderingRepository: OrderingRepository) {

    operator fun invoke(distributionChannel: DistributionChannel) {
        // Posting lets this plain, non-suspending call run from any thread.
        orderingRepository.selectedDistributionChannel.postValue(distributionChannel)
    }
}
