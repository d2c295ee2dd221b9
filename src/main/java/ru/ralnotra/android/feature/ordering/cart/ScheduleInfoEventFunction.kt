/*
 * Hands the current schedule, null included, straight to the use case and returns its LiveData of
 * schedule-info events.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.domain.ordering.GetScheduleInfoEventUseCase

/**
 * События с информацией о графике
 */
internal class ScheduleInfoEventFunction(
    private val getScheduleInfoEventUseCase: GetScheduleInfoEventUseCase
) : Function1<DayPartSchedule?, LiveData<Event<GetScheduleInfoEventUseCase.ScheduleInfo>>?> {
    /**
     * Unlike the schedule functions there is no fallback here, so a null result from the use case
     * stays null.
     */
    override fun invoke(p1: DayPartSchedule?): LiveData<Event<GetScheduleInfoEventUseCase.ScheduleInfo>>? =
        getScheduleInfoEventUseCase(p1)
}
