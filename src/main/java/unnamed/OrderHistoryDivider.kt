/*
 * Stateless list divider: every instance is equal, with a null id and the same hash.
 */
package unnamed

class OrderHistoryDivider : ListItemWithId {
    override val id: String?
        get() = null

    /**
     * Delegates to hashCode.
     */
    override val contentHash: Int get() {
        return hashCode()
    }

    /**
     * Any two instances compare equal, so list diffing treats all dividers as identical content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is OrderHistoryDivider
    }

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "OrderHistoryCardDivider(id=null, height=0, color=0)"
}
