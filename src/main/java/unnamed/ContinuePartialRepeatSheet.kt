/*
 * Repeats an order with the given products by passing the view model's selected order id and two
 * callbacks, which point back into the view model, to its repeatOrder.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.RepeatCartProductDto

class ContinuePartialRepeatSheet(
    private val viewModel: MenuHistoryViewModel,
    private val products: List<RepeatCartProductDto>
) {
    suspend operator fun invoke() {
        val selOrderId = viewModel.selectedOrderId
        viewModel.repeatOrder(
            products,
            selOrderId, { viewModel.screenInvokeAction(it) }, { viewModel.backInvokeAction.condition(it) }
        )
    }
}
