/*
 * Models a half-open span within one day, from open inclusive to close exclusive. It offers
 * validity checks, point containment, union and intersection.
 */
package ru.ralnotra.android.common.model.restaurants

import ru.ralnotra.android.common.model.entity.DayTime

/**
 *  Часовой отрезок [open: [DayTime]; close: [DayTime))
 *
 */
data class DayInterval(
        val open: DayTime,
        val close: DayTime
) : Comparable<DayTime> {

    fun isValid() = toValid() != null

    fun toValid(): DayInterval? {
        return if (close > open) {
            this
        } else null
    }

    /**
     * Orders the interval against a single time point. A time before open gives 1, a time at or
     * after close gives -1, and a time inside gives 0.
     */
    override fun compareTo(other: DayTime): Int = when {
        other < open -> 1
        other >= close -> -1
        else -> 0
    }

    /**
     * Runs from the earliest open to the latest close, so any gap between two disjoint intervals
     * is included.
     */
    fun union(i2: DayInterval): DayInterval = DayInterval(minOf(open, i2.open), maxOf(close, i2.close))

    /**
     * tryIntersect only handles the case where this interval ends inside i2, so the swapped call
     * covers the opposite order. For example, [10:00,12:00) with [11:00,13:00) gives
     * [11:00,12:00), and disjoint spans give null.
     */
    fun intersection(i2: DayInterval): DayInterval? = tryIntersect(i2) ?: i2.tryIntersect(this)

    private fun tryIntersect(i2: DayInterval): DayInterval? {
        return when {
            open <= i2.close && close <= i2.close && close >= i2.open -> DayInterval(maxOf(open, i2.open), minOf(close, i2.close)).toValid()
            else -> null
        }
    }

    fun contains(dayTime: DayTime): Boolean {
        // Both checks together mean compareTo is 0, which holds exactly when open <= dayTime <
        // close.
        return (compareTo(dayTime) <= 0 && compareTo(dayTime) >= 0)
    }
}
