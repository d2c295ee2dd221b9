/*
 * Handles a new boolean flag as another source of the order-state mediator. It counts the update
 * and waits until both loaded holders are non-negative. It then rebuilds the OrderUiState from the
 * latest order Result and time data and publishes it to merged.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.orders.card.OrderViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.ordering.OrderInfo

class OrderCombinerSecond(
    private val updates: IntHolder,
    private val firstLoaded: IntHolder,
    private val secondLoaded: IntHolder,
    private val merged: MediatorLiveData<OrderUiState?>,
    private val resultSource: LiveData<Result<OrderInfo>>,
    private val timeSource: LiveData<TimeBasedData<*>?>,
    private val viewModel: OrderViewModel
) : kotlin.jvm.functions.Function1<Boolean, Unit> {

    override fun invoke(flag: Boolean) {

        val updateCount = updates.value
        updates.value = updateCount + 1

        // Until both holders reach zero or above, updates are only counted and merged keeps its
        // previous value.
        if (firstLoaded.value < 0 || secondLoaded.value < 0) return

        val result = resultSource.value
        val timeData = timeSource.value

        // If resultSource has no value yet, result is null and falls to the throwing branch, so
        // the order Result must be set before both holders turn non-negative.
        val uiState = if (result is Result.Success) {

            val info = result.data

            // For example, a charity sum of 0.0 sets charitySumEmpty to true.
            viewModel.charitySumEmpty =
                (info.charitySum == null ||
                        info.charitySum == 0.0)

            viewModel.applyOrderInfo(info, timeData)

            // The charity flag and order info are set on the view model before the state is built.
            viewModel.buildOrderState(info, null, timeData)

        } else if (result is Result.Error) {

            viewModel.errorEvent.value = Event(result)
            null

        } else {
            throw NoWhenBranchMatchedException()
        }

        viewModel.isLoading.value = false

        merged.value = uiState
    }
}
