/*
 * Data access for the cart_items table on database ibf. Writes and the lookup by ids run as
 * suspending tasks through d85.d, with the continuation and two flags. The other reads return qbf
 * objects built by database.j().a from the cart_items table name and a query lambda.
 */
package unnamed

class CartDao(val database: ibf) : OrderingRepository {

    /**
     * The adapters hold the insert, delete and update SQL for cart_items and bind a CartItemRow
     * into it; the delete and update adapters are built with 15.
     */
    val insertionAdapter: CartItemInsertionAdapter = CartItemInsertionAdapter()

    val deleteAdapter: CartItemDeleteAdapter = CartItemDeleteAdapter(15)

    val updateAdapter: CartItemUpdateAdapter = CartItemUpdateAdapter(15)

    override fun insertCartItems(items: List<CartItemRow>, continuation: kx3): Any? =
        d85.d(continuation, InsertCartItemsTask(0, this, items), database, false, true)

    override fun upsertCartItems(items: List<CartItemRow>, continuation: kx3): Any? =
        d85.d(continuation, UpsertCartItemsTask(this, items), database, false, true)

    override fun updateCartItems(items: List<CartItemRow>, continuation: kx3): Any? =
        d85.d(continuation, UpdateCartItemsTask(this, items), database, false, true)

    override fun findCart(cartId: String): qbf =
        database.j().a(arrayOf("cart_items"), false, FindCartQuery(cartId, 0))

    override fun sendItems(ids: Array<String>, continuation: kx3): Any? {
        // The IN list is sized at runtime, so with three ids the statement ends with three
        // placeholders inside the parentheses, matching the three ids passed to
        // CartItemsByIdsQuery.
        val builder = mud.a("SELECT * FROM cart_items WHERE cart_id IN (")
        // one placeholder per id
        nvg.a(ids.size, builder)
        val sql = builder.append(")").toString()
        return d85.d(continuation, CartItemsByIdsQuery(sql, ids), database, true, false)
    }

    override fun fetchCart(): qbf =
        database.j().a(arrayOf("cart_items"), false, FetchCartQuery())

    override fun findOrder(id: String): qbf =
        database.j().a(arrayOf("cart_items"), false, StringQueryLambda(id, 1))

    override fun loadDefaults(): qbf =
        database.j().a(arrayOf("cart_items"), false, LoadDefaultsQuery())
}
