/*
 * Observer for the Boolean source in the same three-source merge into order card state. It bumps
 * its own shared counter. Once the counters for the order result and the time data are
 * non-negative, it rebuilds the card state from three inputs: the order result source's current
 * value, the new Boolean and the time data.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import kotlin.jvm.internal.Ref

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.ordering.OrderInfo

internal class OrderCardStateCombiner2(
    private val source1Version: Ref.IntRef,
    private val version: Ref.IntRef,
    private val source2Version: Ref.IntRef,
    private val result: MediatorLiveData<OrderCardState?>,
    private val source: LiveData<Result<OrderInfo>>,
    private val source2: LiveData<TimeBasedData?>,
    private val viewModel: OrderViewModel
) : (Boolean) -> Unit {
    override fun invoke(update: Boolean) {
        // This counter is shared with the other combiners through the IntRef, so they can tell
        // that this source has emitted.
        source1Version.element++
        // Combine only once every other source has delivered a value
        if (version.element >= 0 && source2Version.element >= 0) {
            // A success builds the card state with the incoming Boolean, while an error publishes
            // an error event and yields null.
            val cardState = when (val b = source.value) {
                is Result.Success -> viewModel.getCardState(
                    b.data,
                    feedbackRating = null,
                    update,
                    source2.value
                )
                is Result.Error -> null.also {
                    viewModel._error.value = Event(b)
                }
                // A null order result throws, so the version check must imply that the order
                // source already holds a value.
                null -> throw NoWhenBranchMatchedException()
            }
            viewModel._progress.value = false
            result.value = cardState
        }
    }
}
