/*
 * Pairs the current time in a restaurant with its day-part schedule.
 */
package ru.ralnotra.android.common.model.restaurants

import ru.ralnotra.android.common.model.entity.DayTime

data class ScheduleContainer(
    val currentTimeInRestaurant: DayTime,
    val schedule: DayPartSchedule
)
