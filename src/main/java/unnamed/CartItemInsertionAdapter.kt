/*
 * Supplies the insert statement for cart_items and binds a CartItemRow's fields to the ten
 * positional parameters in column order. Because of OR IGNORE, a row that hits a constraint
 * conflict, such as a duplicate key, is skipped instead of aborting the statement.
 */
package unnamed

class CartItemInsertionAdapter : kt8() {

    override fun t(): String {
        return "INSERT OR IGNORE INTO `cart_items` (`cart_id`,`root_cart_id`,`parent_cart_id`,`product_id`,`special_id`,`group_id`,`quantity`,`type`,`tag`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    }

    override fun r(statement: qgf, entity: Any) {
        val item = entity as CartItemRow
        statement.E(1, item.cartId)
        statement.E(2, item.rootCartId)
        val parentCartId = item.parentCartId
        // Nullable fields are bound with d when null and with E otherwise. Indexes are 1-based, so
        // 3 is parent_cart_id, 5 special_id, 6 group_id, 9 tag and 10 title.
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
    }
}
