/*
 * Lets through only the screen update events that should refresh the price. Events with the Price
 * or All flag pass, and every other flag is filtered out.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.coupling.Event

internal object PriceUpdateFilter : (Event<OrderingProductCardViewModel.UpdateFlag>) -> Boolean {
    override fun invoke(updateFlagEvent: Event<OrderingProductCardViewModel.UpdateFlag>): Boolean {
        val updateFlag = updateFlagEvent.peek()

        return updateFlag is OrderingProductCardViewModel.UpdateFlag.Price ||
                updateFlag is OrderingProductCardViewModel.UpdateFlag.All
    }
}
