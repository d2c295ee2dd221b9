/*
 * Reads products from ProductsDao as catalog products: a suspend lookup of the catalog id for a
 * product id, and LiveData queries by product ids or catalog ids that map each row with
 * toCatalogProduct.
 */
package ru.ralnotra.android.repository.catalog.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.datasource.db.dao.ProductsDao
import ru.ralnotra.android.datasource.db.dao.getByIds
import ru.ralnotra.android.domain.catalog.ProductRepository

class ProductRepositoryImpl(private val productsDao: ProductsDao) : ProductRepository {
    override suspend fun getCatalogIdByProductId(productId: Long) =
        productsDao.getCatalogIdByProductId(productId)

    /**
     * getByIds receives the vararg ids as a list and passes lists to the lambda, which queries the
     * DAO with a set, so duplicate ids in a list are dropped.
     */
    override fun getProductByIds(vararg productIds: Long): LiveData<List<CatalogProduct>> =
        getByIds(productIds.asList()) { list ->
            productsDao.getProducts(list.toSet())
        }.map { it.map { it.toCatalogProduct() } }

    override fun getProductByCatalogIds(vararg catalogIds: String): LiveData<List<CatalogProduct>> =
        getByIds(catalogIds.asList()) { list ->
            productsDao.getProductsByCatalogIds(list.toSet())
        }.map { it.map { it.toCatalogProduct() } }
}
