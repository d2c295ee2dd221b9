/*
 * Puts an award offer into the cart with every product set filled by its default selection. It
 * loads the offer and the current binding once, then asks GetOfferSetDefaultSelectionUseCase for
 * one selection per set. Each selected product's ordering info is resolved under that binding, and
 * the assembled map goes to PutOfferToCartUseCase. Every LiveData step is read through
 * asFlow().first(), so the call suspends until the first emission and ignores later ones. The
 * first non-success result is returned unchanged, and then nothing is put into the cart.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.common.model.ordering.OrderingProductInfo
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.offer.product.set.GetOfferSetDefaultSelectionUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingOfferDataUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingProductInfoUseCase
import ru.ralnotra.android.domain.ordering.OrderingOfferData
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase

class PutAwardToCartUseCase @Inject constructor(
    private val putOfferToCartUseCase: PutOfferToCartUseCase,
    private val getOrderingProductInfoUseCase: GetOrderingProductInfoUseCase,
    private val getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    private val getOrderingOffer: GetOrderingOfferDataUseCase,
    private val getOfferSetDefaultSelectionUseCase: GetOfferSetDefaultSelectionUseCase
) {

    /**
     * bindId only becomes restaurantId for the cart put. Product lookups use the binding from
     * getOrderingBoundDataUseCase instead.
     */
    suspend operator fun invoke(
        offerId: String,
        bindId: String? = null
    ): Result<*> {
        val offerResult = getOrderingOffer(offerId)
            .asFlow()
            .first()

        if (offerResult is Result.Success<BoundData<OrderingOfferData>>) {
            val selectionBoundData = getOrderingBoundDataUseCase()
                .asFlow()
                .first()

            val offerData = offerResult.data.data

            val productSelections = getOfferSetDefaultSelectionUseCase(offerData.productSets)

            // Each default product is wrapped in BoundData that copies bindType, bindId and isAuto
            // from the current binding. It is then looked up with SkipDistributionCheck as its
            // distribution parameter.
            val selections = productSelections.map { (setId, selection) ->
                val productInfoResult = getOrderingProductInfoUseCase(
                    boundProductId = BoundData(
                        bindType = selectionBoundData.bindType,
                        bindId = selectionBoundData.bindId,
                        data = selection.product.productId,
                        isAuto = selectionBoundData.isAuto
                    ),
                    distributionChannelParameter = DistributionChannelParameter.SkipDistributionCheck
                )
                    .asFlow()
                    .first()

                when (productInfoResult){
                    is Result.Success<OrderingProductInfo> -> setId to OrderingOfferProductSelections(
                        setId = setId,
                        product = productInfoResult.data.orderingProduct,
                        isFixed = selection.isFixed,
                        selections = OrderingUserSelection()
                    )
                    else -> return productInfoResult
                }
            }.toMap()

            return putOfferToCartUseCase(
                offer = offerData.offer,
                offerSetsSelections = selections,
                cartOfferId = null,
                dateToTimeParameter = null,
                productClass = null,
                restaurantId = bindId
            )
        } else {
            return offerResult
        }
    }
}
