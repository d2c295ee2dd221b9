/*
 * Wraps a delivery schedule in BoundData that carries the delivery state's binding, and pairs it
 * with that state.
 */
package ru.ralnotra.android.feature.ordering.search

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule

internal class ScheduledBindingMapper(
    private val state: OrderingState
) : ((DayPartSchedule?) -> Pair<BoundData<DayPartSchedule?>, OrderingState>?) {

    override fun invoke(schedule: DayPartSchedule?): Pair<BoundData<DayPartSchedule?>, OrderingState>? {
        // The cast requires a DeliveryInfo state and throws for any other type.
        val binding = (state as OrderingState.DeliveryInfo).binding
        return BoundData(binding.bindType, binding.bindId, schedule, binding.isAuto) to state
    }

}
