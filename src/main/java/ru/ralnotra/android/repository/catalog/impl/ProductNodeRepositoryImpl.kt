/*
 * Builds live product nodes for the catalog by combining DAO LiveData of product or category rows
 * with live prices from PricesRepository. Each public method first observes rows for the requested
 * ids, then switchMaps to the price stream for the same BoundData. A change in either source
 * rebuilds the result, and a new row emission drops the previous price subscription. Simple nodes
 * come from product entities through createSimpleProductNodes, and compound nodes come from
 * categories through toCategoryNode. The combined methods first resolve a catalog id to a nested
 * category id, then delegate to the compound methods.
 */
package ru.ralnotra.android.repository.catalog.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.datasource.db.dao.CategoriesDao
import ru.ralnotra.android.datasource.db.dao.CategoryProductsDao
import ru.ralnotra.android.datasource.db.dao.ProductsDao
import ru.ralnotra.android.datasource.db.dao.getByIds
import ru.ralnotra.android.datasource.db.model.ProductEntity
import ru.ralnotra.android.domain.catalog.PricesRepository
import ru.ralnotra.android.domain.catalog.ProductNodeRepository

class ProductNodeRepositoryImpl constructor(
    private val productsDao: ProductsDao,
    private val pricesRepository: PricesRepository,
    private val categoriesDao: CategoriesDao,
    private val categoryProductsDao: CategoryProductsDao
) : ProductNodeRepository {

    override fun getSimpleNode(
        boundCatalogId: BoundData<String>
    ): LiveData<CatalogNode.ProductNode.SimpleProductNode?> {
        // A missing product emits null without subscribing to prices. A failed price result
        // reaches toProductNode as null prices, with zero prices not accepted.
        return productsDao.getProduct(boundCatalogId.data).switchMap { product ->
            if (product == null) return@switchMap live(null)
            pricesRepository.getLiveBoundPrices(boundCatalogId).map { pricesResult ->
                product.toProductNode(pricesResult.getOrNull(), false)
            }
        }
    }

    override fun getSimpleNodes(
        boundCatalogIds: BoundData<List<String>>
    ): LiveData<Map<String, CatalogNode.ProductNode.SimpleProductNode>> {
        return boundCatalogIds.data.getByIds { ids ->
            productsDao.getProductsByCatalogIds(ids.toSet())
        }.switchMap { products ->
            createSimpleProductNodes(boundCatalogIds, products, false)
        }
    }

    override fun getSimpleNodesWithTheSameOrder(
        boundCatalogIds: BoundData<List<String>>
    ): LiveData<Map<String, CatalogNode.ProductNode.SimpleProductNode>> {
        return boundCatalogIds.data.getByIds { ids ->
            val liveProducts = productsDao.getProductsByCatalogIds(ids.toSet())
            // The original list is captured so that its order, not the DAO's, decides the output
            // order. The DAO query itself gets a set, so duplicates are removed before querying.
            val categoryDataIds = boundCatalogIds.data

            // The lookup follows the requested id order rather than the DAO's row order, and ids
            // with no product are skipped. A new list is built on every emission.
            liveProducts.map { products ->
                mutableListOf<ProductEntity>().apply {
                    // Each requested id scans the row list. For example, requested [b, a, c] with
                    // rows [a, b] gives [b, a]. A requested id that appears twice adds the same
                    // entity twice, but the later associateBy keeps one entry per catalogId.
                    categoryDataIds.forEach { id ->
                        products.find { it.id == id }?.let { add(it) }
                    }
                }
            }
        }.switchMap { products ->
            createSimpleProductNodes(boundCatalogIds, products, false)
        }
    }

    override fun getSimpleNodesByProductIds(
        acceptZeroPrices: Boolean,
        boundProductIds: BoundData<List<Long>>
    ): LiveData<Map<String, CatalogNode.ProductNode.SimpleProductNode>> {
        return boundProductIds.data.getByIds { ids ->
            productsDao.getProducts(ids.toSet())
        }.switchMap { products ->
            createSimpleProductNodes(boundProductIds, products, acceptZeroPrices)
        }
    }

    /**
     * Shared by the simple-node methods. The price stream is keyed by the same BoundData as the
     * rows. Entities whose toProductNode returns null are dropped. The map keeps entity iteration
     * order, which is why getSimpleNodesWithTheSameOrder sorts the entities beforehand.
     */
    private fun createSimpleProductNodes(
        data: BoundData<*>,
        productEntities: Iterable<ProductEntity>,
        acceptZeroPrices: Boolean
    ): LiveData<Map<String, CatalogNode.ProductNode.SimpleProductNode>> {
        val livePrices = pricesRepository.getLiveBoundPrices(data)
        return livePrices.switchMap { originalValue ->
            liveData(Dispatchers.IO) {
                // Without a price value the whole result is empty rather than a map of nodes
                // without prices. Compound nodes handle this case differently and pass null prices
                // on.
                val entities = originalValue.getOrNull() ?: run {
                    emit(emptyMap())
                    return@liveData
                }
                emit(productEntities.mapNotNull { product ->
                    product.toProductNode(entities, acceptZeroPrices)
                }.let {
                    // If two nodes share a catalogId, the one later in the entity order wins.
                    if (it.isNotEmpty()) it.associateBy { node ->
                        node.product.catalogId
                    } else emptyMap()
                })
            }
        }
    }

    /**
     * A category that is missing emits null. A category whose toCategoryNode result is not a
     * CompoundProductNode also emits null, because of the safe cast. The conversion runs on
     * Dispatchers.IO because toCategoryNode is given categoriesDao.
     */
    override fun getCompoundNode(boundCatalogId: BoundData<String>): LiveData<CatalogNode.ProductNode.CompoundProductNode?> = categoriesDao
        .getCategoryWithProducts(boundCatalogId.data)
        .switchMap categories@{ category ->
            if (category == null) return@categories live(null)
            pricesRepository.getLiveBoundPrices(boundCatalogId).switchMap { originalValue ->
                liveData(Dispatchers.IO) {
                    val prices = originalValue.getOrNull()
                    emit(category.toCategoryNode(prices, categoriesDao) as? CatalogNode.ProductNode.CompoundProductNode)
                }
            }
        }

    override fun getCompoundNodes(
        boundCatalogIds: BoundData<List<String>>
    ): LiveData<Map<String, CatalogNode.ProductNode.CompoundProductNode>> {
        return boundCatalogIds.data
            .getByIds(categoriesDao::getCategoriesWithProducts)
            .switchMap categories@{ categories ->
                if (categories.isEmpty()) return@categories live(emptyMap())
                pricesRepository.getLiveBoundPrices(boundCatalogIds).switchMap { originalValue ->
                    liveData(Dispatchers.IO) {
                        val prices = originalValue.getOrNull()
                        val categoryNodes = categories.mapNotNull { category ->
                            category.toCategoryNode(prices, categoriesDao) as? CatalogNode.ProductNode.CompoundProductNode
                        }
                        // The output is keyed and ordered by the requested ids. Ids with no
                        // compound node are omitted, and repeated ids collapse into one entry.
                        emit(boundCatalogIds.data.mapNotNull { catalogId ->
                            categoryNodes.find { it.category.catalogId == catalogId }?.let {
                                catalogId to it
                            }
                        }.toMap())
                    }
                }
            }
    }

    override fun getCombinedNode(
        boundCatalogId: BoundData<String>
    ): LiveData<CatalogNode.ProductNode.CompoundProductNode?> {
        // distinctUntilChanged keeps an equal re-emitted link from tearing down and rebuilding the
        // inner compound-node subscription.
        return categoryProductsDao
            .findNestedCategoryFor(boundCatalogId.data)
            .distinctUntilChanged()
            .switchMap categoryProduct@{ categoryProduct ->
                categoryProduct?.categoryCatalogId?.let { categoryId ->
                    val dataId = boundCatalogId.copy(data = categoryId)
                    // The id is swapped for the nested category's id while the binding is kept.
                    // With no link, the requested id itself is loaded as a category id.
                    getCompoundNode(dataId)
                } ?: getCompoundNode(boundCatalogId)
            }
    }

    override fun getCombinedNodes(
        boundCatalogIds: BoundData<List<String>>
    ): LiveData<Map<String, CatalogNode.ProductNode.CompoundProductNode>> {
        return boundCatalogIds.data
            .getByIds(categoryProductsDao::findNestedCategoriesFor)
            .distinctUntilChanged()
            .switchMap categoryProducts@{ categoryProducts ->
                val links = categoryProducts.map { it.catalogId to it.categoryCatalogId }.toMap()
                val catalogIds = links.takeUnless { it.isEmpty() }?.let {
                    // Ids without a link pass through unchanged. For example, requested [p1, c2]
                    // with links {p1→c9} loads [c9, c2].
                    boundCatalogIds.data.map { catalogId -> it.getOrElse(catalogId) { catalogId } }
                } ?: boundCatalogIds.data
                // Nodes are loaded by nested category ids and re-keyed back to the requested catalog ids
                getCompoundNodes(boundCatalogIds.copy(data = catalogIds)).map nodes@{ nodes ->
                    links.takeUnless { it.isEmpty() }?.let {
                        // Re-keying for the example above: the node under c9 is copied to p1, and
                        // c9 is then removed, leaving {p1, c2}.
                        val mutableMap = nodes.toMutableMap()

                        it.forEach { (catalogId, categoryId) ->
                            mutableMap[categoryId]?.let { node ->
                                mutableMap[catalogId] = node
                            }
                        }

                        // Removal runs only after every copy is done. This way, two catalog ids
                        // linked to the same category both receive its node before that key is
                        // dropped.
                        it.forEach { (_, categoryId) ->
                            mutableMap.remove(categoryId)
                        }

                        mutableMap
                    } ?: nodes
                }
            }
    }
}
