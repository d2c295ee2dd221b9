/*
 * Calendar list item for the rules button, with a fixed id.
 */
package ru.ralnotra.android.feature.advent.calendar

internal class CalendarRulesButtonVO(val onClick: () -> Unit) : CalendarListItem {
    override val id: String = "AdventCalendarRules"
    /**
     * The hash ignores onClick, so instances with different lambdas hash equally.
     */
    override val contentHash: Int = id.hashCode()
}
