/*
 * Marks an order complete through the view model's result publisher, keeping the loading flag
 * raised for the duration of the call.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.orders.card.OrderViewModel

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result

suspend fun markOrderComplete(
    viewModel: OrderViewModel,
    orderId: String,
    elapsed: Long
) {
    // спиннер
    viewModel.isLoading.value = true

    val result = viewModel.resultPublisher.markOrderComplete(orderId, elapsed)

    // Success and Error both post orderCompletedEvent, so the screen reacts the same way whichever
    // way the call ends.
    when (result) {

        is Result.Success<*> -> {
            viewModel.orderCompletedEvent.postValue(Event(Unit))
        }

        is Result.Error -> {
            viewModel.orderCompletedEvent.postValue(Event(Unit))
        }
    }

    // убираем спиннер
    viewModel.isLoading.value = false
}
