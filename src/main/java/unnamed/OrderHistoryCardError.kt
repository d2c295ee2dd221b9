/*
 * Error list item with a fixed id; content hash follows the message.
 */
package unnamed

data class OrderHistoryCardError(
    val errorMessage: ErrorMessage
) : ListItemWithId {
    override val contentHash: Int get() = errorMessage.hashCode()

    override val id: String get() = "OrderHistoryCardError"
}
