/*
 * Immutable cart line record that links each item to its root and optional parent cart, and holds
 * product, quantity and descriptive fields.
 */
package unnamed

data class CartItemRow(
    val cartId: String,
    val rootCartId: String,
    val parentCartId: String?,
    val productId: Long,
    val specialId: String?,
    val groupId: String?,
    val quantity: Int,
    val type: Int,
    val tag: String?,
    val title: String?
) {
    /**
     * The text starts with "CartItem", not the class name.
     */
    override fun toString(): String =
        "CartItem(cartId=$cartId, rootCartId=$rootCartId, parentCartId=$parentCartId, productId=$productId, " +
            "specialId=$specialId, groupId=$groupId, quantity=$quantity, type=$type, tag=$tag, title=$title)"
}
