/*
 * Loads an offer's details and turns each product set into a selection, fetching product info for
 * the current bound data. It then creates a cart offer from these selections. Each repository call
 * is observed as a flow, and only its first value is taken. Any failed result, from the offer or
 * from a product lookup, is returned as is, and no cart offer is created.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

class OrderingSelectionsLoader(
    val offersRepository: OfferOrderingRepository,
    val boundDataSource: ProductInfoRepository,
    val configProvider: BoundDataProvider,
    val offerSource: OfferDetailsRepository,
    val selectionMapper: OfferSelectionMapper,
) {

    suspend fun loadSelections(offerId: String, cartId: String): Result<*> {
        val result = offerSource.getOfferDetails(offerId).asFlow().first()

        return when (result) {
            is Result.Success<*> -> {
                val boundData = configProvider.observeBoundData().asFlow().first() as BoundData<*>
                val offer = result.data.data as OfferDetails
                val selections = offer.productSets
                // Maps the product sets with no prior selections. Each entry then gets product
                // info looked up by its product id, using the bound data's type, id and enabled
                // flag and skipping the distribution check.
                val allSelections = selectionMapper.mapSelections(selections, emptyList(), null)
                    .mapValues { (productCode, selection) ->
                        val request = BoundData(
                            boundData.bindType,
                            boundData.bindId,
                            selection.product.id,
                            boundData.enabled
                        )
                        val productInfo = boundDataSource
                            .getProductInfo(request, DistributionChannelParameter.SkipDistributionCheck)
                            .asFlow()
                            .first()
                        if (productInfo is Result.Success<*>) {
                            OrderingOfferProductSelections(
                                productCode,
                                productInfo.data.product,
                                selection.options,
                                OrderingUserSelection()
                            )
                        } else {
                            // This non-local return ends loadSelections with the first failed
                            // product lookup, so later lookups are not made.
                            return productInfo
                        }

                    }
                val offerId = (result.data.data as OfferDetails).offer
                offersRepository.createCartOffer(
                    offerId = offerId,
                    selections = allSelections,
                    cartId = cartId
                )
            }
            else -> result
        }
    }
}
