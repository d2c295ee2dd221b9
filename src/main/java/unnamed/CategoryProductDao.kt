/*
 * Reads and writes rows of the category_products table through a RoomDatabase. Writes hand the
 * whole list to one of three adapter objects inside a write transaction. The two list lookups
 * build an IN (...) query sized to their input, bind each id as text and turn every row into a
 * CategoryProductEntity. observeCategoryProducts returns a flow that Room re-runs whenever the
 * categories or category_products table changes.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlinx.coroutines.flow.Flow

class CategoryProductDao(val database: RoomDatabase) : StateRepository {

    /**
     * One adapter instance is kept per write kind and reused by every call, so each call's SQL
     * comes from that adapter's createQuery.
     */
    val __insertAdapterOfCategoryProductEntity: CategoryProductInsertAdapter =

        CategoryProductInsertAdapter()

    val __deleteAdapterOfCategoryProductEntity: CategoryProductDeleteAdapter =

        CategoryProductDeleteAdapter(15)

    val __updateAdapterOfCategoryProductEntity: CategoryProductUpdateAdapter =

        CategoryProductUpdateAdapter(15)

    override suspend fun updateProducts(products: List<CategoryProductEntity>): Any? {
        // False then true means a write that runs inside one transaction, so an exception part-way
        // through the list rolls back the rows already updated.
        return performSuspending(database, false, true) {
            __updateAdapterOfCategoryProductEntity.handleMultiple(it, products)
            // The block yields Unit, and that Unit is what callers get back as the Any? result.
            return@performSuspending
        }
    }

    override fun observeCategoryProducts(categoryCatalogId: String): Flow<List<CategoryProductsTuple>> {
        val tableNames = arrayOf("categories", "category_products")
        val query = CategoryProductsQuery(categoryCatalogId, 2)
        // Because both table names are passed, a change to either table makes the flow run the
        // query again and emit a new list.
        return createFlow(database, false, tableNames, query)
    }

    override suspend fun getProductsByCategoryIds(categoryIds: List<String>): List<CategoryProductEntity> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM category_products WHERE category_catalog_id IN (")
        val _inputSize: Int = categoryIds.size
        // The bind loop below fills positions 1 to the list size, so this text must leave exactly
        // that many placeholders; for three ids it binds positions 1, 2 and 3.
        TextUtils2.build(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // True then false means read-only with no transaction; the SQL is built before this block
        // because it depends only on the list size.
        return performSuspending(database, true, false) {
            val _stmt: SQLiteStatement = it.prepare(_sql)
            try {
                var _argIndex: Int = 1
                for (_id in categoryIds) {
                    _stmt.bindText(_argIndex, _id)
                    _argIndex++
                }
                val _result4: MutableList<CategoryProductEntity> = mutableListOf<CategoryProductEntity>()

                // Column positions are looked up once by name before the loop rather than on every
                // row, and the lookup throws if the result lacks the column.
                val _cursorIndexOfCategoryCatalogId: Int = getColumnIndexOrThrow(_stmt, "category_catalog_id")
                val _cursorIndexOfCatalogId: Int = getColumnIndexOrThrow(_stmt, "catalog_id")

                while (_stmt.step()) {
                    val _item: CategoryProductEntity = CategoryProductEntity(
                        categoryCatalogId = _stmt.getText(_cursorIndexOfCategoryCatalogId),
                        catalogId = _stmt.getText(_cursorIndexOfCatalogId)
                    )
                    _result4.add(_item)
                }

                _result4
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun insertProducts(products: List<CategoryProductEntity>): Any? {
        return performSuspending(database, false, true) {
            __insertAdapterOfCategoryProductEntity.insert(it, products)
            return@performSuspending
        }
    }

    override suspend fun deleteProducts(categoryProducts: List<CategoryProductEntity>): Any? {
        return performSuspending(database, false, true) {
            __deleteAdapterOfCategoryProductEntity.handleMultiple(it, categoryProducts)
            return@performSuspending
        }
    }

    /**
     * Works like getProductsByCategoryIds but matches the catalog_id column; the ids are still
     * bound as text in list order.
     */
    override suspend fun getProductsByCatalogIds(categoryCatalogIds: List<String>): List<CategoryProductEntity> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM category_products WHERE catalog_id IN (")
        val _inputSize: Int = categoryCatalogIds.size
        TextUtils2.build(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()

        return performSuspending(database, true, false) {
            val _stmt: SQLiteStatement = it.prepare(_sql)
            try {
                var _argIndex: Int = 1
                for (_id in categoryCatalogIds) {
                    _stmt.bindText(_argIndex, _id)
                    _argIndex++
                }
                val _result5: MutableList<CategoryProductEntity> = mutableListOf<CategoryProductEntity>()

                val _cursorIndexOfCategoryCatalogId: Int = getColumnIndexOrThrow(_stmt, "category_catalog_id")
                val _cursorIndexOfCatalogId: Int = getColumnIndexOrThrow(_stmt, "catalog_id")

                while (_stmt.step()) {
                    val _item_1: CategoryProductEntity = CategoryProductEntity(
                        categoryCatalogId = _stmt.getText(_cursorIndexOfCategoryCatalogId),
                        catalogId = _stmt.getText(_cursorIndexOfCatalogId)
                    )
                    _result5.add(_item_1)
                }
                _result5
            } finally {
                _stmt.close()
            }
        }
    }
}
