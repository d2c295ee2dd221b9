package unnamed

/**
 * Singleton list item with a fixed id and no label; equality is identity and contentHash comes
 * from hashCode.
 */
object OrderingUserUnauthorizedItem : DetailedItem {

    override val id: String = "OrderingUserUnauthorized"
    override val label: String? = null
    override val contentHash: Int = hashCode()
    override fun equals(other: Any?): Boolean = other === this
}
