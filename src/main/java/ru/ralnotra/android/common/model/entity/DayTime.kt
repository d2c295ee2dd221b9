/*
 * Hour-and-minute time of day that converts to and from minutes since midnight. Addition and
 * subtraction go through toMinutes and fromMinutes, and comparison orders by hour, then minute.
 */
package ru.ralnotra.android.common.model.entity

import java.util.Calendar
import kotlin.math.max
import ru.ralnotra.android.common.model.restaurants.toDayTime

data class DayTime(val h: Int, val m: Int) : Comparable<DayTime> {

    companion object {

        /**
         * Does not wrap at 24 hours, e.g. 1500 minutes gives 25:00.
         */
        fun fromMinutes(minutes: Int) = DayTime(
            h = minutes / 60,
            m = minutes % 60
        )

        fun now(): DayTime {
            val calendar = Calendar.getInstance()
            return calendar.toDayTime()
        }
    }

    fun toMinutes() = h * 60 + m

    override fun toString(): String {
        // Pads single digits with a zero, so h = 9 and m = 5 print as 09:05.
        val hours = if (h < 10) "0$h" else "$h"
        val minutes = if (m < 10) "0$m" else "$m"
        return "$hours:$minutes"
    }

    override operator fun compareTo(other: DayTime): Int {
        return when {
            h < other.h -> -1
            h == other.h && m < other.m -> -1
            h > other.h -> 1
            h == other.h && m > other.m -> 1
            else -> 0
        }
    }

    operator fun plus(other: DayTime?): DayTime {
        return if (other == null) {
            this
        } else {
            // The sum can pass midnight without wrapping, e.g. 23:30 + 01:00 gives 24:30.
            fromMinutes(this.toMinutes() + other.toMinutes())
        }
    }

    operator fun minus(other: DayTime?): DayTime {
        return if (other == null) {
            this
        } else {
            // Clamps at zero, so 01:00 - 02:30 gives 00:00 instead of a negative time.
            fromMinutes(max(this.toMinutes() - other.toMinutes(), 0))
        }
    }
}

/**
 * This time of day on the calendar's date, in the calendar's zone (seconds dropped); a null time
 * gives the calendar's own moment.
 */
fun DayTime?.toTimeInMillis(calendar: Calendar): Long {
    // Works on a clone so the caller's calendar is left unchanged.
    val result = calendar.clone() as Calendar
    if (this != null) {
        result.set(Calendar.HOUR_OF_DAY, h)
        result.set(Calendar.MINUTE, m)
        result.set(Calendar.SECOND, 0)
        result.set(Calendar.MILLISECOND, 0)
    }
    return result.timeInMillis
}
