/*
 * Suspending action that asks the view model to repeat an order with the captured products and its
 * current repeatOrderId, passing two handlers bound to that view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.datasource.api.model.ordering.RepeatCartProductDto

class OpenCartFromRepeatLambda(
    val viewModel: OrdersHistoryCardViewModel,
    val products: List<RepeatCartProductDto>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val handler = DeferredAction2(viewModel, 0)
        viewModel.repeatOrder(
            products,
            viewModel.repeatOrderId,
            handler, RepeatOrderResultHandler(viewModel)
        )
    }

}
