/*
 * Keeps an ordering state only when loading it succeeded, pairing it with the card's fixed input
 * parameters. Any other result maps to null, which OrderingInfoBindingSwitch handles as having no
 * restaurant binding.
 */
package ru.ralnotra.android.feature.ordering.product

import kotlin.Pair
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingState

internal class OrderingStateAndInputParamsMapper(
        private val input: OrderingProductCardViewModel.InputParams
) : (Result<OrderingState>) -> Pair<OrderingState, OrderingProductCardViewModel.InputParams>? {
    override fun invoke(stateResult: Result<OrderingState>): Pair<OrderingState, OrderingProductCardViewModel.InputParams>? {
       return if (stateResult is Result.Success) {
           stateResult.data to input
       } else {
           null
       }
    }
}
