/*
 * Weekday enum whose ordinals, Sunday first, match Calendar.DAY_OF_WEEK minus one.
 */
package ru.ralnotra.android.common.model.entity

import java.util.Calendar

enum class Day {
    //  Do not change the order of days
    sunday,
    monday,
    tuesday,
    wednesday,
    thursday,
    friday,
    saturday
    ;

    /**
     * Wraps past the last day, e.g. saturday has ordinal 6, 6 + 1 = 7 is out of range, so the
     * result is ordinal 0, sunday.
     */
    fun next(): Day = values()[(ordinal + 1)
        .let { if (it > values().size - 1) 0 else it }]

    fun previous(): Day = values()[(ordinal - 1)
        .let { if (it < 0) values().size - 1 else it }]

    companion object {
        fun getCurrent(calendar: Calendar): Day {
            val day = calendar.get(Calendar.DAY_OF_WEEK)
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so day - 1 gives the matching
            // ordinal.
            return values()[day - 1]
        }

        val current: Day
            get() {
                val calendar = Calendar.getInstance()
                return getCurrent(calendar)
            }
    }
}
