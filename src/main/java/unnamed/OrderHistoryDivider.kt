package unnamed

class OrderHistoryDivider : ListItemWithId {
    override val id: String?
        get() = null

    /**
     * hashCode throws, so contentHash always throws NullPointerException too.
     */
    override val contentHash: Int get() {
        hashCode()
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any two instances are equal to each other.
        return other is OrderHistoryDivider
    }

    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "OrderHistoryCardDivider(id=null, height=0, color=0)"
}
