/*
 * Inserts each entity as a row of its two ids. Because of OR IGNORE, a row that breaks a table
 * constraint, such as a duplicate key, is skipped without an error.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class CategoryProductInsertAdapter() :
    EntityInsertAdapter<CategoryProductEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `category_products` (`category_catalog_id`,`catalog_id`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CategoryProductEntity) {
        statement.bindText(1, entity.categoryCatalogId)
        statement.bindText(2, entity.catalogId)
    }
}
