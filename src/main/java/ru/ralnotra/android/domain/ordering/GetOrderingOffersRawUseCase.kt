/*
 * Loads ordering offer sections from the repository for restaurant bindings only. A successful
 * response is reduced to its section list and errors pass through. Any other bind type immediately
 * yields an empty conflict error without calling the repository.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class GetOrderingOffersRawUseCase @Inject constructor(
    private val orderingRepository: OrderingRepository
) {

    operator fun invoke(bindInfo: BoundData<*>, distributionChannel: DistributionChannel): LiveData<Result<List<OffersSection>>> {
        return when (bindInfo.bindType) {
            BoundData.BindType.RESTAURANT -> {
                // bindId is used as the restaurant id, and the second repository argument is fixed
                // to false for every call.
                orderingRepository.getOrderingOffers(bindInfo.bindId, false, distributionChannel)
                    .map {
                        when (it) {
                            is Result.Success -> {
                                // Only the sections of the response are kept and its other fields
                                // are discarded.
                                it.data.sections.asSuccess()
                            }
                            is Result.Error -> {
                                it
                            }
                        }
                    }
            }
            else -> live(ConflictFailure.Empty.asError())
        }
    }
}
