/*
 * Answers whether a restaurant is open and when it next opens from a list of work intervals. It
 * estimates the current time of day from the time of day and device clock captured at creation.
 * isOpenNow passes that estimate to isOpenAt. nextStartAfter takes the first interval comparing
 * greater, which is the nearest only while the list is ascending.
 */
package ru.ralnotra.android.common.model.restaurants

import ru.ralnotra.android.common.model.entity.DayTime

class WorkScheduleInfo(
    private val creationTime: ScheduleInfoCreationTime,
    private val sortedWorkIntervals: List<DayInterval>
) {
    companion object {
        const val MILLIS_IN_MINUTE = 60000
    }

    /**
     * Текущее время дня, оно является предполагаемым, т.к. вычисляется от времени создания
     */
    fun currentDayTime(): DayTime {
        // Elapsed device minutes are added to the creation time of day; integer division drops
        // partial minutes, so 10:00 plus 90 500 ms gives 10:01.
        return DayTime.fromMinutes(
            creationTime.creationDayTime.toMinutes() +
                    ((System.currentTimeMillis() - creationTime.creationLocalMillis) / MILLIS_IN_MINUTE).toInt()
        )
    }

    fun isOpenNow(): Boolean = isOpenAt(currentDayTime())

    /**
     * @see nextStartAfter
     *
     * @return истину, когда [inRestaurantDayTime] попадает в один из интервалов работы
     */
    fun isOpenAt(
        inRestaurantDayTime: DayTime
    ): Boolean {
        // Stops at the first interval comparing both <= and >= the time; an empty list gives
        // false.
        sortedWorkIntervals.forEach { workInterval ->
            if (workInterval <= inRestaurantDayTime && workInterval >= inRestaurantDayTime) {
                return true
            }
        }
        return false
    }

    /**
     * @see isOpenAt
     *
     * @return ближайшее время следующего открытия
     */
    fun nextStartAfter(
        inRestaurantDayTime: DayTime
    ): DayTime? {
        return sortedWorkIntervals.find {
            it > inRestaurantDayTime
        }?.open
    }

    override fun hashCode(): Int {
        var result = creationTime.hashCode()
        result = 31 * result + sortedWorkIntervals.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkScheduleInfo) return false

        if (creationTime != other.creationTime) return false
        if (sortedWorkIntervals != other.sortedWorkIntervals) return false

        return true
    }

    override fun toString(): String {
        return "WorkScheduleInfo(creationTime=$creationTime, sortedWorkIntervals=$sortedWorkIntervals)"
    }
}
