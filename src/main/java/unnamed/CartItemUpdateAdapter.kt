/*
 * Supplies the update statement for cart_items and binds a CartItemRow so all ten columns of the
 * row matched by cart_id are rewritten. OR IGNORE makes a constraint conflict skip that row
 * instead of aborting.
 */
package unnamed

class CartItemUpdateAdapter(i: Int) : op4(i) {

    override fun u0(): String {
        return "UPDATE OR IGNORE `cart_items` SET `cart_id` = ?,`root_cart_id` = ?,`parent_cart_id` = ?,`product_id` = ?,`special_id` = ?,`group_id` = ?,`quantity` = ?,`type` = ?,`tag` = ?,`title` = ? WHERE `cart_id` = ?"
    }

    override fun q0(statement: qgf, entity: Any) {
        val item = entity as CartItemRow
        val cartId = item.cartId
        statement.E(1, cartId)
        statement.E(2, item.rootCartId)
        val parentCartId = item.parentCartId
        if (parentCartId == null) {
            statement.d(3)
        } else {
            statement.E(3, parentCartId)
        }
        statement.c(4, item.productId)
        val specialId = item.specialId
        if (specialId == null) {
            statement.d(5)
        } else {
            statement.E(5, specialId)
        }
        val groupId = item.groupId
        if (groupId == null) {
            statement.d(6)
        } else {
            statement.E(6, groupId)
        }
        statement.c(7, item.quantity)
        statement.c(8, item.type)
        val tag = item.tag
        if (tag == null) {
            statement.d(9)
        } else {
            statement.E(9, tag)
        }
        val title = item.title
        if (title == null) {
            statement.d(10)
        } else {
            statement.E(10, title)
        }
        // Parameter 11 feeds the WHERE clause with the same cartId bound at index 1. An update
        // therefore rewrites the matching row in place and never moves it to another cart_id.
        statement.E(11, cartId)
    }
}
