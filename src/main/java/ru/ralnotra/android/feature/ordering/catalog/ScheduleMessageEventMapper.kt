/*
 * Turns a day-part schedule into schedule-info events by passing it, possibly null, straight to
 * the use case and returning that use case's LiveData unchanged.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.domain.ordering.GetScheduleInfoEventUseCase

internal class ScheduleMessageEventMapper(private val getScheduleInfoEventUseCase: GetScheduleInfoEventUseCase)
    : Function1<DayPartSchedule?, LiveData<Event<GetScheduleInfoEventUseCase.ScheduleInfo>>?> {
    override fun invoke(schedule: DayPartSchedule?): LiveData<Event<GetScheduleInfoEventUseCase.ScheduleInfo>>? =
        getScheduleInfoEventUseCase.invoke(schedule)
}
