/*
 * Trailing full-width spacer; as a singleton, its id and hash stay fixed.
 */
package ru.ralnotra.android.feature.advent.calendar

object CalendarBottomSpaceItemVO : CalendarListItem {

    override val id: String = "CalendarBottomSpaceItem"

    override val contentHash: Int = hashCode()
}
