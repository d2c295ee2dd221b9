/*
 * A full-width list item for a month label. Its id and content hash both come from the label's
 * hashCode, so two labels with equal hashes share an id.
 */
package unnamed

import ru.ralnotra.android.common.ui.ResourceStringArrayItem

internal class CalendarMonthItem(
    private val label: ResourceStringArrayItem
) : FullWidthListItem {

    private val labelId = label.hashCode()

    override val contentHash: Int
        get() = labelId

    override val id: Any = "CalendarMonthLabel-$labelId"

    override val layoutWidth: CalendarViewType
        get() = CalendarViewType.FULL_WIDTH
}
