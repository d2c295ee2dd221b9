package ru.ralnotra.android.common.model.restaurants

import ru.ralnotra.android.common.model.entity.DayTime

data class ScheduleContainer(
    val currentTimeInRestaurant: DayTime,
    private val schedule: DayPartSchedule
) {
    /**
     * This only reads the schedule; it still takes part in data-class equality and copy.
     */
    fun getSchedule() = schedule
}
