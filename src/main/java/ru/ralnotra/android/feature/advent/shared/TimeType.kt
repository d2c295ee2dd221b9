/*
 * Enumerates three time units: minutes, hours and days.
 */
package ru.ralnotra.android.feature.advent.shared

enum class TimeType {
    MINUTES,
    HOURS,
    DAYS
}
