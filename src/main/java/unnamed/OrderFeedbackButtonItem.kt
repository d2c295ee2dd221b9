/*
 * List item with a fixed id, so every instance shares that id.
 */
package unnamed

class OrderFeedbackButtonItem : ListItemWithId {

    override val id: String get() = "OrderFeedbackButtonItem"
    override val contentHash: Int get() = hashCode()
}
