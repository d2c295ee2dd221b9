/*
 * Handles a new value from one of the combined sources. It bumps that source's version counter,
 * and once the other two counters are non-negative it builds an OrderCardState from the order
 * result, a boolean flag and the time data. On an error result it posts the error instead. In both
 * cases it then clears progress and publishes the state.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.ordering.OrderInfo

class OrderCardStateCombineThird(
    private val source2Version: Ref.IntRef,
    private val version: Ref.IntRef,
    private val source1Version: Ref.IntRef,
    private val thisApply: MediatorLiveData<OrderCardState?>,
    private val thisCombineWith: LiveData<Any?>,
    private val source1: LiveData<Any?>,
    private val viewModel: OrderViewModel
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The counters are Ref cells supplied by the caller, so this increment is visible to
        // whoever created them.
        source2Version.element = source2Version.element + 1
        // set the value only when the other sources have a value.
        if (version.element >= 0 && source1Version.element >= 0) {
            val res = thisApply
            @Suppress("UNCHECKED_CAST")
            val timeBasedData = p1 as TimeBasedData<java.util.Calendar>
            // This is a non-null cast, so a missing or non-Boolean value throws here.
            val isFlag = source1.value as Boolean
            val result = thisCombineWith.value as Result<*>?
            var state: OrderCardState? = null
            if (result is Result.Success<*>) {
                state = viewModel.getCardState(result.data as OrderInfo, null, isFlag, timeBasedData)
            } else {
                if (result !is Result.Error) {
                    // A null result, or any result that is neither Success nor Error, ends in this
                    // exception.
                    throw NoWhenBranchMatchedException()
                }
                // The error is wrapped in an Event, and the state stays null, so null is
                // published.
                viewModel._error.value = Event(result)
            }
            // Progress is switched off on both success and error before the new state is set.
            viewModel._progress.value = false
            res.value = state
        }
    }
}
