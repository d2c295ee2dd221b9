/*
 * Observer for the order result source in a merge of three LiveData sources into one order card
 * state. Each source has an IntRef counter shared with the sibling combiners, and a source
 * combines only when the other two counters are non-negative. On success the card state is built
 * from the order data, the Boolean source and the time data. On error an error event is published
 * instead.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import kotlin.jvm.internal.Ref

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.ordering.OrderInfo

internal class OrderCardStateCombiner1(
    private val version: Ref.IntRef,
    private val source1Version: Ref.IntRef,
    private val source2Version: Ref.IntRef,
    private val result: MediatorLiveData<OrderCardState?>,
    private val source1: LiveData<Boolean>,
    private val source2: LiveData<TimeBasedData?>,
    private val viewModel: OrderViewModel
) : (Result<OrderInfo>) -> Unit {
    override fun invoke(update: Result<OrderInfo>) {
        // The counter is bumped before the check, so the siblings see this source as having
        // emitted even when this call does not combine.
        version.element++
        // Combine only once every other source has delivered a value
        if (source1Version.element >= 0 && source2Version.element >= 0) {
            val cardState = when (update) {
                is Result.Success -> viewModel.getCardState(
                    update.data,
                    feedbackRating = null,
                    source1.value!!,
                    source2.value
                )
                is Result.Error -> null.also {
                    viewModel._error.value = Event(update)
                }
            }
            // Progress is cleared in both branches, and on error the result becomes null,
            // replacing any earlier card state.
            viewModel._progress.value = false
            result.value = cardState
        }
    }
}
