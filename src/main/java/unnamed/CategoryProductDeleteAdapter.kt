/*
 * Deletes the one category_products row whose two key columns both match the entity; bind fills
 * the two placeholders in the same order the query names them.
 */
package unnamed

import androidx.sqlite.SQLiteStatement

class CategoryProductDeleteAdapter(kind: Int) :
    DeleteOrUpdateAdapter<CategoryProductEntity>(kind) {
    protected override fun createQuery(): String =
        "DELETE FROM `category_products` WHERE `category_catalog_id` = ? AND `catalog_id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: CategoryProductEntity) {
        statement.bindText(1, entity.categoryCatalogId)
        statement.bindText(2, entity.catalogId)
    }
}
