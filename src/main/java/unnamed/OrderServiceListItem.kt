package unnamed

internal data class OrderServiceListItem(
    val title: String,
    val singleItemPrice: Double,
    val quantity: Int
) : ListItemWithId {
    // идентификатор фиксируется по хэш-коду на момент создания
    private val itemId = hashCode().toString()

    /**
     * Items with equal title, price and quantity share the same id.
     */
    override val contentHash: Int get() = hashCode()

    override val id get() = itemId
}
