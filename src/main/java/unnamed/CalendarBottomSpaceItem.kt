/*
 * Single full-width list item type whose view type is its own hashCode.
 */
package unnamed

object CalendarBottomSpaceItem : ListItemType {
    override val id: Any = "CalendarBottomSpaceItem"
    override val layoutWidth: CalendarViewType = CalendarViewType.FULL_WIDTH
    override val viewType: Int = hashCode()
}
