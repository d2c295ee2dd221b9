/*
 * Supplies the delete statement for cart_items and binds the row's cartId as its only parameter,
 * so rows are matched by cart_id alone.
 */
package unnamed

class CartItemDeleteAdapter(i: Int) : op4(i) {

    override fun u0(): String {
        return "DELETE FROM `cart_items` WHERE `cart_id` = ?"
    }

    override fun q0(statement: qgf, entity: Any) {
        val item = entity as CartItemRow
        statement.E(1, item.cartId)
    }
}
