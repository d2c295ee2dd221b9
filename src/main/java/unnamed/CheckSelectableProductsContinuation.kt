/*
 * Checks a batch of offers against one shared product availability lookup instead of one lookup
 * per offer. It collects the ids of every selectable product across all offers, removes
 * duplicates, and loads them once through loadSimpleProducts using the original bind type, bind id
 * and cache flag. Then checkOffer runs for each offer, with a filter that answers that offer's
 * product requests from the shared result.
 */
package unnamed

import ru.ralnotra.android.domain.ordering.CheckQrOfferAvailabilityUseCase
import ru.ralnotra.android.domain.ordering.OfferCheckResult

import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.MenuType

class CheckSelectableProductsContinuation(
    private val self: CheckQrOfferAvailabilityUseCase,
    private val boundData: BoundData<List<Offer>>,
    private val menuType: MenuType
) : suspend (CoroutineScope) -> Map<Offer, OfferCheckResult> {

    override suspend fun invoke(scope: CoroutineScope): Map<Offer, OfferCheckResult> {
        // Offers whose selectableProducts is null contribute no ids.
        val allProductIds = boundData.data.flatMap { offer ->
            (offer.selectableProducts ?: emptyMap())
                .values
                .flatten()
                .map { product -> product.id }
        }

        // Keeps the first-seen order. For example, offers with products [1, 2] and [2, 3] give [1,
        // 2, 3].
        val uniqueProductIds = allProductIds
            .toSet()
            .toList()

        val batchData = BoundData(
            boundData.bindType,
            boundData.bindId,
            uniqueProductIds,
            boundData.isCached
        )

        val sharedAvailability = self.loadSimpleProducts(batchData)

        // Equal offers collapse to one map key, which keeps the last check result.
        return boundData.data.associateWith { offer ->
            val entryData = BoundData(
                boundData.bindType,
                boundData.bindId,
                offer,
                boundData.isCached
            )

            val filterForOffer = FilterProductsLambda(sharedAvailability)

            self.checkOffer(
                entryData,
                menuType,
                filterForOffer
            )
        }
    }
}
