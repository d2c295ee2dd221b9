/*
 * Whether a calendar item takes one grid cell or the whole row.
 */
package ru.ralnotra.android.feature.advent.calendar

enum class CalendarItemSpanMode {
    ONE_CELL, FULL_WIDTH
}
