/*
 * Pairs each bound schedule with the fixed ordering state given at construction, for use as a
 * LiveData map function.
 */
package ru.ralnotra.android.feature.ordering.search

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule

internal class StateBindingPair(
    private val state: OrderingState
) : ((BoundData<DayPartSchedule?>) -> Pair<BoundData<DayPartSchedule?>, OrderingState>?) {

    override fun invoke(it: BoundData<DayPartSchedule?>) =
        it to state

}
