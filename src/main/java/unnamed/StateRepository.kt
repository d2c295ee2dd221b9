/*
 * A DAO for category product entities. It adds callback-based product loading, a Flow per category
 * name and a suspend fetch for several names.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface StateRepository : EntityListDao<CategoryProductEntity> {
    fun loadProducts(products: List<*>, callback: ProductsCallback): Any?
    fun observeCategory(categoryName: String): Flow<List<CategoryProductEntity>>
    suspend fun fetchCategories(names: List<String>): List<CategoryProductEntity>
}
