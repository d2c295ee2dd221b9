/*
 * Handles new time data as the third source of the order-state mediator. The incoming
 * TimeBasedData is used directly when applying order info and building the state.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.orders.card.OrderViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.ordering.OrderInfo

class OrderCombinerThird(
    private val updates: IntHolder,
    private val firstLoaded: IntHolder,
    private val secondLoaded: IntHolder,
    private val merged: MediatorLiveData<OrderUiState?>,
    private val resultSource: LiveData<Result<OrderInfo>>,
    private val flagSource: LiveData<Boolean>,
    private val viewModel: OrderViewModel
) : kotlin.jvm.functions.Function1<TimeBasedData<*>, Unit> {

    override fun invoke(timeData: TimeBasedData<*>) {

        val updateCount = updates.value
        updates.value = updateCount + 1

        // Returns after counting while either holder is still negative.
        if (firstLoaded.value < 0 || secondLoaded.value < 0) return

        // flagSource must hold a value by now, or the !! throws.
        val flag = flagSource.value!!
        val result = resultSource.value

        val uiState = if (result is Result.Success) {

            val info = result.data

            viewModel.charitySumEmpty =
                (info.charitySum == null ||
                        info.charitySum == 0.0)

            viewModel.applyOrderInfo(info, timeData)

            viewModel.buildOrderState(info, null, timeData)

        } else if (result is Result.Error) {

            // An error posts errorEvent and leaves a null state for merged.
            viewModel.errorEvent.value = Event(result)
            null

        } else {
            throw NoWhenBranchMatchedException()
        }

        // Loading is cleared on both success and error before the new state is published.
        viewModel.isLoading.value = false

        merged.value = uiState
    }
}
