/*
 * Handles product pick results for the offer card by saving the picked product path as the user's
 * choice for a product set.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.ProductNodePathParcel
import ru.ralnotra.android.feature.pick.product.PickProductResult

internal class OrderingOfferCardViewModelPickChoiceResultObserver(
    private val viewModel: OrderingOfferCardViewModel,
) : (PickProductResult) -> Unit {

    override operator fun invoke(pickResult: PickProductResult) {
        if (pickResult !is PickProductResult.Product) return
        // Each guard returns silently, dropping results whose tag isn't a pick payload, that carry
        // no path, or that arrive before offer data is loaded.
        val payload = pickResult.tag as? ProductPickPayload ?: return
        val pickedProductPath = (pickResult.pickedItemTag as? ProductNodePathParcel)?.path ?: return
        val offerData = viewModel.orderingOfferDataResult.value?.getOrNull()?.data ?: return
        // Ignore picks that belong to another offer
        if (offerData.offer.id != payload.offerId) return
        // The NonCancellable context detaches the save from the view model scope's job, so
        // clearing the view model does not cancel a save in progress.
        viewModel.viewModelScope.launch(NonCancellable) {
            viewModel.saveUserChoiceSelection(payload.productSetId, pickedProductPath)
        }
    }
  }
