/*
 * Pairs a loaded product with the size selection it was requested for. A failed load instead
 * triggers a side effect on the view model and returns null: an Error with ConflictFailure.Empty
 * closes the screen, and any other Error is published to the error stream.
 */
package ru.ralnotra.android.feature.ordering.product

import kotlin.Pair
import kotlin.Unit
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingProductInfo

internal class ProductAndSizeMapper(
    private val sizeSelection: OrderingProductCardViewModel.SizeSelectionData,
    private val model: OrderingProductCardViewModel
) :
    (Result<OrderingProductInfo>) -> Pair<OrderingProductInfo, OrderingProductCardViewModel.SizeSelectionData>? {
    override fun invoke(productResult: Result<OrderingProductInfo>): Pair<OrderingProductInfo, OrderingProductCardViewModel.SizeSelectionData>? {
        return when {
            productResult is Result.Success -> {
                productResult.data to sizeSelection
            }
            (productResult as? Result.Error)?.failure == ConflictFailure.Empty -> {
                // Here value is set directly, which must happen on the main thread.
                model._closeNavigationEvent.value = Event(Unit)
                null
            }
            else -> {
                // postValue hands the error to the main thread, so this branch does not depend on
                // the calling thread.
                model._error.postValue(productResult as Result.Error)
                null
            }
        }
    }
}
