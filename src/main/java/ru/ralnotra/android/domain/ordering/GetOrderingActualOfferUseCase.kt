/*
 * Requests the actual offer for an id in a sales channel and returns the repository result
 * unchanged. For a request error, awards are invalidated first; other errors and successes leave
 * them alone.
 */
package ru.ralnotra.android.domain.ordering

import javax.inject.Inject
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

class GetOrderingActualOfferUseCase @Inject constructor(
    private val orderingRepository: OrderingRepository
) {
    suspend operator fun invoke(
        id: String,
        salesChannelId: String,
        channelType: Offer.ChannelType
    ): Result<String> {
        val result =
            orderingRepository.getOrderingActualOffer(id, salesChannelId, channelType)
        if (result is Result.Error && result.failure is IOFailure.RequestError) {
            orderingRepository.invalidateAwards()
        }
        return result
    }
}
