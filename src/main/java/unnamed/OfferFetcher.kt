/*
 * Fetches offers for a restaurant, menu and channel and returns the repository's result unchanged,
 * with repository.fetch() run as a side effect on request errors.
 */
package unnamed

import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

class OfferFetcher(val repository: OfferOrderingRepository) {

    suspend fun fetchOffers(
        restaurantId: String,
        menuId: String,
        channel: Offer.ChannelType
    ) = repository.fetchOffersForChannel(restaurantId, menuId, channel)
        .also {
            // Other error kinds and successes trigger no extra fetch.
            if (it is Result.Error && it.value is IOFailure.RequestError) {
                repository.fetch()
            }
        }
}
