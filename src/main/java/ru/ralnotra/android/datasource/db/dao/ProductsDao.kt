/*
 * Looks up rows in the products table by catalog id or by numeric product id. It is an abstract
 * class, which Room implements the same way as an interface DAO.
 */
package ru.ralnotra.android.datasource.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import ru.ralnotra.android.datasource.db.model.ProductEntity

@Dao
abstract class ProductsDao : BaseDao<ProductEntity> {

    @Query(
        """
        SELECT catalog_id
        FROM products
        WHERE products.product_id == :productId
        """
    )
    /**
     * Returns null when no product has this productId.
     */
    abstract suspend fun getCatalogIdByProductId(productId: Long): String?

    @Query(
        """
        SELECT *
        FROM products"""
    )
    abstract fun getAllProducts(): LiveData<List<ProductEntity>>

    @Query(
        """
        SELECT *
        FROM products
        WHERE products.catalog_id == :catalogId"""
    )
    abstract fun getProduct(catalogId: String): LiveData<ProductEntity?>

    @Query(
        """
        SELECT *
        FROM products
        WHERE products.product_id IN (:productIds)
        ORDER BY title"""
    )
    /**
     * Matches product_id against the set and sorts by title. An empty set expands to IN () and
     * yields an empty list.
     */
    abstract fun getProducts(productIds: Set<Long>): LiveData<List<ProductEntity>>

    @Query(
        """
        SELECT *
        FROM products
        WHERE products.catalog_id IN (:catalogIds)
        ORDER BY title"""
    )
    /**
     * Same as above, keyed by catalog_id instead.
     */
    abstract fun getProductsByCatalogIds(catalogIds: Set<String>): LiveData<List<ProductEntity>>

}
