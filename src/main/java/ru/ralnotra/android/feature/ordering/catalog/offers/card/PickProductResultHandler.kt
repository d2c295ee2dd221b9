/*
 * Applies a product pick result to the offer card's view model. Results that are not Product
 * picks, lack a ProductPickPayload tag, or belong to another offer are dropped. The rest are
 * logged and then saved.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.feature.pick.product.PickProductResult

internal class PickProductResultHandler(private val model: OrderingOfferCardViewModel) :
    (PickProductResult) -> Unit {

    override fun invoke(pickResult: PickProductResult) {
        if (pickResult !is PickProductResult.Product) {
            return
        }
        val tag = pickResult.tag
        val pickTag = if (tag is ProductPickPayload) tag else null
        if (pickTag == null) {
            return
        }
        // Without loaded offer data there is nothing to match the pick against, so it is ignored.
        val offerData = model.orderingOfferDataResult.value?.getOrNull()?.data ?: return
        val productPickId = pickResult.productIds.id
        if (offerData.offer.id != pickTag.offerId) {
            return
        }
        model.logProductPicked(offerData, pickTag.productSetId, productPickId)
        // NonCancellable keeps the save running even if the view model scope is cancelled
        // meanwhile.
        model.viewModelScope.launch(NonCancellable) {
            model.saveUserProductSelection(pickTag.productSetId, productPickId)
        }
    }
}
