/*
 * Reads category_products link rows by either side. Each row pairs a category's
 * category_catalog_id with a product's catalog_id. The two find queries join categories and keep
 * only links into categories whose type is 2.
 */
package ru.ralnotra.android.datasource.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import ru.ralnotra.android.datasource.db.model.CategoryProductEntity

@Dao
interface CategoryProductsDao : BaseDao<CategoryProductEntity> {

    @Query("SELECT * FROM category_products WHERE catalog_id IN (:productCatalogIds)")
    suspend fun getByProductIds(productCatalogIds: List<String>): List<CategoryProductEntity>

    @Query("SELECT * FROM category_products WHERE category_catalog_id IN (:categoryIds)")
    suspend fun getByCategoryIds(categoryIds: List<String>): List<CategoryProductEntity>

    @Query(
        """
        SELECT category_products.category_catalog_id, category_products.catalog_id
        FROM categories JOIN category_products ON categories.catalog_id = category_products.category_catalog_id
        WHERE category_products.catalog_id IN (:productCatalogIds) AND categories.type == 2"""
    )
    /**
     * Only the two link columns are selected. A product linked into several type 2 categories
     * yields one row per link.
     */
    fun findNestedCategoriesFor(
        productCatalogIds: List<String>
    ): LiveData<List<CategoryProductEntity>>

    @Query(
        """
        SELECT category_products.category_catalog_id, category_products.catalog_id
        FROM categories JOIN category_products ON categories.catalog_id = category_products.category_catalog_id
        WHERE category_products.catalog_id == :productCatalogId AND categories.type == 2"""
    )
    /**
     * When several links match, the LiveData holds the first row Room reads. When none match, it
     * holds null.
     */
    fun findNestedCategoryFor(productCatalogId: String): LiveData<CategoryProductEntity?>

}
