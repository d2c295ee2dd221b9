/*
 * Resolves each product to its top-level catalog category and exposes two LiveData streams of
 * catalog nodes. updateNodes gets each product's category from remote and looks that category up
 * in cache. It then climbs parent links through remote until only top categories remain. Both node
 * streams pair a bound catalog with the remote catalog and hand the pair to cache.mergeNodes; they
 * differ only in the bind type.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.catalog.Category

/**
 * Catalog repository implementation.
 */
internal class CatalogRepository2(
    private val remote: CatalogDataSource,
    private val cache: StateRepository,
    private val boundDataSource: CatalogDataRepository
) : CatalogNodeRepository {

    /**
     * Get the top categories of the given products.
     */
    override suspend fun updateNodes(ids: List<String>): List<Pair<String, Category>> {
        // Product lookups run concurrently, with one remote call per id.
        val productCategories = ids.getTopCategoriesProducts()
        val categories = productCategories.map { it.categoryId }.getCategories()
        // A product whose category id has no match in the cached list is dropped; if ids repeat,
        // the first match wins.
        val nodePairs = productCategories.mapNotNull { productCategory ->
            categories.firstOrNull { it.id == productCategory.categoryId }
                ?.let { Pair(productCategory.productId, it) }
        }
        return nodePairs.foldTopCategories()
    }

    /**
     * On every new paired value, switchMap drops the previous mergeNodes LiveData and follows the
     * new one; this stream binds by CITY, while observeCatalogNodes binds by RESTAURANT.
     */
    override fun getCatalogNodes(catalogId: String, isChainRestaurant: Boolean): LiveData<List<CatalogNode>> =
        boundDataSource
            .observeCatalog(BoundData.BindType.CITY, catalogId, isChainRestaurant)
            .zipLatestPair(remote.observeCatalog())
            .switchMap { cache.mergeNodes(it) }

    override fun observeCatalogNodes(catalogId: String, isChainRestaurant: Boolean): LiveData<List<CatalogNode>> =
        boundDataSource
            .observeCatalog(BoundData.BindType.RESTAURANT, catalogId, isChainRestaurant)
            .zipLatestPair(remote.observeCatalog())
            .switchMap { cache.mergeNodes(it) }

    /**
     * Get categories from categories ids.
     */
    private suspend fun List<String>.getCategories(): List<CategoryEntry> =
        mapConcurrently(this) { cache.getCategory(it) }

    /**
     * Get the categories of the given products ids.
     */
    private suspend fun List<String>.getTopCategoriesProducts(): List<ProductCategory> =
        mapConcurrently(this) { remote.getProductCategory(it) }

    /**
     * Replaces every non-top category with its parent until only top categories remain.
     */
    private suspend fun List<Pair<String, CategoryEntry>>.foldTopCategories(): List<Pair<String, Category>> {
        // Collects the parent ids of non-top categories; a non-top category with a null parent
        // adds nothing.
        val parentsIds = ArrayList<String>()
        for ((_, category) in this) {
            val parentId = if (category.type() != Category.Type.TOP_CATEGORY)
                category.parentCatalogId else null
            if (parentId != null) {
                parentsIds.add(parentId)
            }
        }
        // Recursion ends once no category contributes a parent id, and each entry is then
        // converted with toCategory.
        if (parentsIds.isEmpty()) return map { Pair(it.first, it.second.toCategory()) }
        val parents = parentsIds.fetchCategories()
        // Top categories pass through unchanged; a non-top one is swapped for its fetched parent
        // and is dropped if no fetched parent matches. Example: product P in C, where C is a child
        // of B and B a child of top A, takes two fetch rounds, C to B and then B to A, and a third
        // call returns.
        val nodePairs = mapNotNull { (productId, category) ->
            val resolved = if (category.type() != Category.Type.TOP_CATEGORY) {
                parents.firstOrNull { it.id == category.parentCatalogId }
            } else {
                category
            }
            resolved?.let { Pair(productId, it) }
        }
        return nodePairs.foldTopCategories()
    }

    /**
     * Get parent categories from categories ids.
     */
    private suspend fun List<String>.fetchCategories(): List<CategoryEntry> {
        return mapConcurrently(this) { remote.getCategory(it) }
    }
}
