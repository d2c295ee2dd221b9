/*
 * Turns a loaded offer result into detail items for a LiveData: it unwraps the bound data, builds
 * the items on the IO dispatcher, then clears the view model's updating flag and emits the items.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import androidx.lifecycle.LiveDataScope

import kotlinx.coroutines.withContext

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Result

suspend fun LiveDataScope<List<IDetail>>.loyaltyOfferItems(
    viewModel: OrderingLoyaltyOfferCardViewModel,
    result: Result<BoundData<CatalogFilterState>>
) {
    // Expects a Success; any other Result makes this cast throw ClassCastException.
    val resourceState = (result as Result.Success<BoundData<CatalogFilterState>>).data

    val catalogFilterState = resourceState.data

    val offer = catalogFilterState.offer

    val offerWaitForItems = withContext(Dispatchers.IO) {
        OfferCardItemsCoroutine(
            offer,
            resourceState,
            catalogFilterState
        )
    }
    // Runs after withContext returns to the builder's own dispatcher, so the flag is cleared
    // before observers get the items.
    viewModel.isUpdating.value = false
    emit(offerWaitForItems)
}
