/*
 * A list item with a fixed id. Two items are equal only when they hold the very same click
 * listener instance, and the listener's hash serves as both the hash code and the content hash.
 */
package unnamed

data class PaymentFailedItem(val clickListener: DelegatingAction) : ListItemWithId {
    override val id: String
        get() = "PaymentFailedItem"

    override val contentHash: Int get() {
        return clickListener.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentFailedItem) return false
        return clickListener === other.clickListener
    }

    override fun hashCode(): Int {
        return clickListener.hashCode()
    }
}
