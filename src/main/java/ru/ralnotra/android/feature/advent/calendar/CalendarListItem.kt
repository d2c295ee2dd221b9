/*
 * Calendar list items span the full row unless they override spanMode, as day offer tiles do.
 */
package ru.ralnotra.android.feature.advent.calendar

import ru.ralnotra.android.common.model.ListItem

interface CalendarListItem : ListItem {

    val spanMode: CalendarItemSpanMode
        get() = CalendarItemSpanMode.FULL_WIDTH
}
