/*
 * Converts a millisecond duration into one display unit and a whole count of that unit, rounded
 * up, and keeps the original millis alongside.
 */
package ru.ralnotra.android.common.model

import android.annotation.SuppressLint

@SuppressLint("DataClassWithNotNullEnumsDetector")
data class TimeLeft(val timeUnit: TimeUnit, val value: Long, val millis: Long) {
    companion object {
        private const val MILLIS_IN_SECOND = 1_000L // 1 second
        private const val MILLIS_IN_MINUTE = MILLIS_IN_SECOND * 60L // 1 minute
        private const val MILLIS_IN_HOUR = MILLIS_IN_MINUTE * 60L // 1 hour
        private const val MILLIS_IN_DAY = MILLIS_IN_HOUR * 24L // 1 day

        fun fromMillis(millis: Long): TimeLeft {
            // Picks the largest unit that the duration strictly exceeds, so exactly 60_000 ms
            // stays in SECONDS as 60, while 60_001 ms moves to MINUTES.
            val unit = when {
                millis > MILLIS_IN_DAY -> TimeUnit.DAYS
                millis > MILLIS_IN_HOUR -> TimeUnit.HOURS
                millis > MILLIS_IN_MINUTE -> TimeUnit.MINUTES
                else -> TimeUnit.SECONDS
            }
            val unitLength = when (unit) {
                TimeUnit.DAYS -> MILLIS_IN_DAY
                TimeUnit.HOURS -> MILLIS_IN_HOUR
                TimeUnit.MINUTES -> MILLIS_IN_MINUTE
                TimeUnit.SECONDS -> MILLIS_IN_SECOND
            }
            return TimeLeft(
                timeUnit = unit,
                value = millis / unitLength + (if (millis % unitLength > 0L) 1L else 0L),
                millis = millis
            )
        }
    }
}
