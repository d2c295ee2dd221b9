/*
 * Handles a new order Result as one source of a MediatorLiveData that merges the order result, a
 * boolean flag and time data into an OrderUiState. Each call bumps the shared update counter. Once
 * both loaded holders are non-negative, it reads the other sources' current values, pushes success
 * data into the view model or raises an error event, clears loading and publishes the state. The
 * Second and Third combiners repeat this step, triggered by the flag and by time data.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.orders.card.OrderViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.ordering.OrderInfo

class OrderCombinerFirst(
    private val updates: IntHolder,
    private val firstLoaded: IntHolder,
    private val secondLoaded: IntHolder,
    private val merged: MediatorLiveData<OrderUiState?>,
    private val flagSource: LiveData<Boolean>,
    private val timeSource: LiveData<TimeBasedData<*>?>,
    private val viewModel: OrderViewModel
) : kotlin.jvm.functions.Function1<Result<OrderInfo>, Unit> {

    override fun invoke(result: Result<OrderInfo>) {

        // увеличиваем счётчик обновлений
        val updateCount = updates.value
        updates.value = updateCount + 1

        // если ещё не было данных — выходим
        if (firstLoaded.value < 0 || secondLoaded.value < 0) return

        // flagSource must already hold a value here, or the !! throws.
        val flag = flagSource.value!!
        val timeData = timeSource.value

        val uiState = if (result is Result.Success) {

            val info = result.data

            // Null and 0.0 both count as an empty charity sum.
            viewModel.charitySumEmpty =
                (info.charitySum == null ||
                        info.charitySum == 0.0)

            viewModel.applyOrderInfo(info, timeData)

            viewModel.buildOrderState(info, null, timeData)

        } else if (result is Result.Error) {

            viewModel.errorEvent.value = Event(result)
            // An error yields a null state, so merged is set to null.
            null

        } else {
            throw NoWhenBranchMatchedException()
        }

        viewModel.isLoading.value = false

        merged.value = uiState
    }
}
