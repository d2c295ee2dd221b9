/*
 * Records a creation time of day plus wall-clock milliseconds, defaulting to
 * System.currentTimeMillis().
 */
package ru.ralnotra.android.common.model.restaurants

import ru.ralnotra.android.common.model.entity.DayTime

data class ScheduleInfoCreationTime(
    val creationDayTime: DayTime,
    val creationLocalMillis: Long = System.currentTimeMillis()
)
