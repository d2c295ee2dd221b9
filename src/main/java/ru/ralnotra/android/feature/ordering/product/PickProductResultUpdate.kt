/*
 * Applied by the view model to the current user selection, it stores the picked product path under
 * its choice path and then asks for a full screen refresh.
 */
package ru.ralnotra.android.feature.ordering.product

import kotlin.Unit
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection
import ru.ralnotra.android.common.model.ordering.ProductNodePath

internal class PickProductResultUpdate(
        private val choicePath: ProductNodePath,
        private val selectedProductPath: ProductNodePath,
        private val model: OrderingProductCardViewModel
) : (OrderingUserSelection) -> Unit {
    override fun invoke(input: OrderingUserSelection) {
        // Assigning by key replaces any earlier pick for the same choice path.
        input.productOptions.choices[choicePath] = selectedProductPath
        // UpdateFlag.All also passes PriceUpdateFilter, so the price is refreshed as well.
        model._screenUpdateFlag.value =
            Event(OrderingProductCardViewModel.UpdateFlag.All)
    }
}
