/*
 * Singleton list item with a constant id, hashed by object identity.
 */
package unnamed

object OrderCourierHelpItem : ListItemWithId {
    override val contentHash: Int get() = hashCode()
    override val id get() = "OrderCourierHelpListItem"
}
