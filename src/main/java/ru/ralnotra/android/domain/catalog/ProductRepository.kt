/*
 * Declares product lookups by numeric product id or by String catalog id, plus a suspending lookup
 * of a catalog id from a product id.
 */
package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.catalog.CatalogProduct

interface ProductRepository {

    /**
     * Позволяет получить продукты по их ID.
     */
    fun getProductByIds(vararg productIds: Long): LiveData<List<CatalogProduct>>

    fun getProductByCatalogIds(vararg androidIds: String): LiveData<List<CatalogProduct>>

    suspend fun getCatalogIdByProductId(productId: Long): String?

}
