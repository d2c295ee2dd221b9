/*
 * List item contract whose layout width is FULL_WIDTH unless an implementer overrides it.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

interface FullWidthListItem : ListItem {
    val layoutWidth: CalendarViewType
        get() = CalendarViewType.FULL_WIDTH
}
