/*
 * One-cell offer tile whose id and contentHash derive only from the offer id, ignoring the offer's
 * other fields.
 */
package ru.ralnotra.android.feature.advent.calendar

import ru.ralnotra.android.common.model.advent.AdventCalendarOffer

class CalendarDayOfferVO(
    val offer: AdventCalendarOffer,
    val onClick: () -> Unit
) : CalendarListItem {

    override val id: String = "CalendarDayOffer-${offer.id}"

    override val contentHash: Int = id.hashCode()

    override val spanMode: CalendarItemSpanMode = CalendarItemSpanMode.ONE_CELL
}
