/*
 * Deletes a product row by product_id, binding only the entity's id to the query's single
 * placeholder.
 */
package unnamed

class ProductDeleteAdapter(
    variant: Int
) : DeleteOrUpdateAdapter<ProductEntity>(variant) {

    override fun bind(statement: SqlCursor, entity: ProductEntity) {
        statement.bindLong(1, entity.productId.toLong())
    }

    override fun createQuery(): String =
        "DELETE FROM `products` WHERE `product_id` = ?"
}
