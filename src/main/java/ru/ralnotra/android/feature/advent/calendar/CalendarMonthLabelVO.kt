/*
 * Calendar list item for a month heading, identified by its label's hash code.
 */
package ru.ralnotra.android.feature.advent.calendar

import ru.ralnotra.android.common.ui.IResourceString

internal class CalendarMonthLabelVO(val monthLabel: IResourceString) : CalendarListItem {
    override val contentHash: Int = monthLabel.hashCode()
    override val id: String = "CalendarMonthLabel-$contentHash"
}
