/*
 * Rewrites a category_products row found by both ids. Positions 1 and 2 set the columns and 3 and
 * 4 match the row, and all four come from the same entity. OR IGNORE skips a row whose update
 * would break a constraint.
 */
package unnamed

import androidx.sqlite.SQLiteStatement

class CategoryProductUpdateAdapter(kind: Int) :
    DeleteOrUpdateAdapter<CategoryProductEntity>(kind) {
    protected override fun createQuery(): String =
        "UPDATE OR IGNORE `category_products` SET `category_catalog_id` = ?,`catalog_id` = ? WHERE `category_catalog_id` = ? AND `catalog_id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: CategoryProductEntity) {
        statement.bindText(1, entity.categoryCatalogId)
        statement.bindText(2, entity.catalogId)
        statement.bindText(3, entity.categoryCatalogId)
        statement.bindText(4, entity.catalogId)
    }
}
