/*
 * Full-width, one-cell list entry for an advent calendar offer, identified and hashed by the offer
 * id.
 */
package unnamed

import ru.ralnotra.android.common.model.advent.AdventCalendarOffer

class CalendarDayItem(
    val offer: AdventCalendarOffer,
    val listener: ItemListener
): FullWidthListItem {

    override val id = "CalendarDayOffer-${offer.id}"
    override val contentHash = id.hashCode()

    override val layoutWidth = CalendarViewType.ONE_CELL
}
