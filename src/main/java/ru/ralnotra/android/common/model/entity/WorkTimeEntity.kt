package ru.ralnotra.android.common.model.entity

/**
 * One working interval of a restaurant hall on a day (table `work_times`); an id of 0 lets the
 * database assign one.
 */
data class WorkTimeEntity(
    val id: Long = 0,
    val hallId: Long,
    val name: String,
    val openDayTime: DayTime,
    val closeDayTime: DayTime
)
