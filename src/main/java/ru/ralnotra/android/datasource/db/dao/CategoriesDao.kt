/*
 * Reads rows from the categories table. Most queries return CategoryExt and keep only rows whose
 * child_count is above zero. The one-shot reads are suspend functions, and the LiveData queries
 * re-emit when the tables they read change.
 */
package ru.ralnotra.android.datasource.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import ru.ralnotra.android.datasource.db.model.CategoryEntity
import ru.ralnotra.android.datasource.db.model.CategoryExt

@Dao
interface CategoriesDao : BaseDao<CategoryEntity> {

    @Query("SELECT * FROM categories")
    suspend fun getAllCategories(): List<CategoryEntity>

    @Query(
        """
        SELECT *
        FROM categories
        WHERE catalog_id == :catalogId AND child_count > 0"""
    )
    /**
     * Single-catalog form of the query below. A matching category with child_count 0 is filtered
     * out, so the LiveData holds null.
     */
    fun getCategoryWithProducts(catalogId: String): LiveData<CategoryExt?>

    @Query(
        """
        SELECT *
        FROM categories
        WHERE catalog_id IN (:catalogIds) AND child_count > 0"""
    )
    fun getCategoriesWithProducts(catalogIds: List<String>): LiveData<List<CategoryExt>>


    @Query(
        """
        SELECT *
        FROM categories
        WHERE parent_catalog_id == :parentCatalogId AND child_count > 0"""
    )
    /**
     * The comparison uses ==, so a null parentCatalogId matches no rows in SQL, not the rows whose
     * parent is null.
     */
    suspend fun getChildCategoriesWithProducts(parentCatalogId: String?): List<CategoryExt>

    @Query("SELECT * FROM categories WHERE catalog_id IN (:categoryIds)")
    suspend fun getByCategoryIds(categoryIds: List<String>): List<CategoryEntity>

    @Query("SELECT * FROM categories WHERE inMain = 2")
    fun getRecommendationsCategory(): LiveData<CategoryEntity>

    @Query(
        """
        SELECT *
        FROM categories
        WHERE type = 0 AND child_count > 0"""
    )
    fun getTopCategoriesWithProducts(): LiveData<List<CategoryExt>>

    /**
     * Puts inMain 1 rows before inMain 2 rows. getRecommendationsCategory reads the inMain = 2 row
     * on its own.
     */
    @Query(
        """
        SELECT *
        FROM categories
        WHERE type = 0 AND child_count > 0 AND (inMain = 1 OR inMain == 2) ORDER BY inMain"""
    )
    fun getFeaturedTopCategoriesWithProducts(): LiveData<List<CategoryExt>>

}
