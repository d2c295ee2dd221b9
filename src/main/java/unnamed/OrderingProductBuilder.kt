/*
 * Builds ordering product info by joining two live streams, catalog data and combos keyed by
 * product id, into one result. A mediator emits only after both sources have emitted once. It
 * passes on an error from either side, or else pairs the catalog with the product's combos sorted
 * by sorting value. That pair is switched into a load of every product reachable from the
 * requested one, which the companion functions collect and then assemble recursively into an
 * OrderingProduct tree.
 */
package unnamed

import ru.ralnotra.android.domain.catalog.CatalogRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.wrapFailure
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.common.model.ordering.OrderingChoiceItem
import ru.ralnotra.android.common.model.ordering.OrderingCompositionItem
import ru.ralnotra.android.common.model.ordering.OrderingMcComboInfo
import ru.ralnotra.android.common.model.ordering.OrderingProduct
import ru.ralnotra.android.common.model.ordering.OrderingProductInfo
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/**
 * Собирает информацию о продукте для заказа из данных каталога и списка комбо.
 */
class OrderingProductBuilder(
    private val catalogSource: CatalogRepository,
    private val orderingSource: CatalogComboSource,
    private val productSource: OrderingComplexProductsUseCase
) {

    /**
     * Наблюдает за изменениями продукта.
     */
    fun observeProductInfo(
        key: BoundData<Long>,
        channel: DistributionChannelParameter
    ): LiveData<Result<OrderingProductInfo>> {
        // The requested id is the root of the built tree and the only id put into the combo
        // request below.
        val productId = key.data
        // The catalog is observed with an empty id set, where the combo request passes the product
        // id.
        val catalogLiveData = catalogSource.observe(
            BindParams(
                data = BoundData(key.bindType, key.bindId, emptySet(), key.cached),
                false
            )
        )
        val composeLiveData = orderingSource.observeCombos(
            BoundData(key.bindType, key.bindId, listOf(productId), key.cached),
            channel
        )
        // The emission counters start at -1. Each handler combines only after the other source has
        // emitted at least once, so the first combined value appears once both have emitted.
        var loadedCatalog = -1
        var loadedCompose = -1
        val pairLiveData = MediatorLiveData<Result<Pair<CatalogData, List<OrderingMcComboInfo>?>>>()
        pairLiveData.addSource(catalogLiveData) {
            loadedCatalog++
            if (loadedCompose < 0) return@addSource
            val composeData = composeLiveData.value
            // A catalog error wins over any combo state. A combo error is passed on only when the
            // catalog succeeded, and a value that is neither Success nor Error reaches the
            // throwing branch.
            pairLiveData.value = when {
                it is Result.Success<*> && composeData is Result.Success -> {
                    // Combos are looked up by the requested id and sorted ascending by
                    // product.sorting; a missing entry gives null combos rather than an error.
                    val combos = composeData.data[productId]?.sortedWith(Comparator { o1, o2 ->
                        compareValues(o1.product.sorting, o2.product.sorting)
                    })
                    Result.Success(it.value to combos)
                }
                it is Result.Error -> it
                it is Result.Success<*> && composeData is Result.Error -> composeData
                else -> throw NoWhenBranchMatchedException()
            }
        }
        pairLiveData.addSource(composeLiveData) {
            loadedCompose++
            if (loadedCatalog < 0) return@addSource
            val catalogData = catalogLiveData.value
            // The branch order differs from the catalog handler, but the outcome is the same: a
            // catalog error first, otherwise a combo error, otherwise the pair.
            pairLiveData.value = when {
                it is Result.Success && catalogData is Result.Success<*> -> {
                    val combos = it.data[productId]?.sortedWith(Comparator { o1, o2 ->
                        compareValues(o1.product.sorting, o2.product.sorting)
                    })
                    Result.Success(catalogData.value to combos)
                }
                catalogData is Result.Success<*> && it is Result.Error -> it
                catalogData is Result.Error -> catalogData
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // switchMap drops any product load started for an earlier pair, so only the latest
        // combined result drives the output; an error is wrapped in a LiveData that already holds
        // it.
        return pairLiveData.switchMap { result: Result<Pair<CatalogData, List<OrderingMcComboInfo>?>> ->
            return@switchMap when (result) {
                is Result.Success -> {
                    val pair = result.data
                    val catalogData = pair.first
                    val combos = pair.second
                    val productIds = collectProductIds(productId, catalogData)
                    val products = productSource.getProductsForCatalog(productIds, catalogData)
                    products.map {
                        // The standard library's associateBy builds a LinkedHashMap, so the cast
                        // holds and load order is kept; for a duplicate productId the last product
                        // wins.
                        val productsMap = it.associateBy { it.productId } as LinkedHashMap<Long, Product>
                        // A null build means the root is missing from the catalog or from the
                        // loaded products, and it becomes an Empty conflict failure.
                        buildProduct(productId, catalogData, productsMap)?.let {
                            Result.Success(OrderingProductInfo(it, combos))
                        } ?: wrapFailure(ConflictFailure.Empty)
                    }
                }
                is Result.Error -> MutableLiveData(result)
            }
        }
    }

    companion object {

        /**
         * Получает все ссылки на id продуктов в каталоге.
         */
        fun collectProductIds(
            productId: Long,
            catalogData: CatalogData,
            productIds: MutableSet<Long>? = null
        ): MutableSet<Long> {
            // One set is shared through the recursion; top-level callers pass nothing and get a
            // fresh set.
            val idsSet = productIds ?: mutableSetOf()
            val entity = catalogData.productsMap[productId]
            // An id is added only when the catalog has an entry for it; an unknown id is skipped
            // together with its children.
            if (entity != null) {
                idsSet.add(productId)
            }
            // Choice and composition ids are followed recursively; ids that do not parse as Long
            // are ignored.
            entity?.choices?.forEach {
                it.productId?.toLongOrNull()?.let { childProductId ->
                    collectProductIds(childProductId, catalogData, idsSet)
                }
            }
            entity?.composition?.forEach {
                it.productId?.toLongOrNull()?.let { childProductId ->
                    collectProductIds(childProductId, catalogData, idsSet)
                }
            }
            // canAdds ids are added directly, without a catalog check and without descending into
            // their children.
            entity?.canAdds?.forEach {
                it.productId?.toLongOrNull()?.let(idsSet::add)
            }
            return idsSet
        }

        /**
         * Строит OrderingProduct по данным каталога.
         */
        fun buildProduct(
            productId: Long,
            catalogData: CatalogData,
            products: LinkedHashMap<Long, Product>
        ): OrderingProduct? {
            // Returns null when the id has no catalog entry, which also drops that child from its
            // parent.
            val entity = catalogData.productsMap[productId] ?: return null
            val product: Product
            // Negative ids get a default Product and need no loaded product, while other ids must
            // be in products. For example, -5 builds from Product.createDefault(-5), while 42
            // missing from the map gives null.
            if (productId < 0) {
                product = Product.createDefault(productId)
            } else {
                product = products[productId] ?: return null
            }
            val compositionItems = mutableListOf<OrderingCompositionItem>()
            val canAddItems = mutableListOf<OrderingCompositionItem>()
            val choiceItems = mutableListOf<OrderingChoiceItem>()
            // Children that fail to build are left out, so the parent still builds with fewer
            // items; each kept child is paired with the catalog item that refers to it.
            entity.composition?.forEach {
                it.productId?.toLongOrNull()?.let { childProductId ->
                    buildProduct(childProductId, catalogData, products)?.let { childProduct ->
                        compositionItems.add(OrderingCompositionItem(childProduct, it))
                    }
                }
            }
            entity.choices?.forEach {
                it.productId?.toLongOrNull()?.let { childProductId ->
                    buildProduct(childProductId, catalogData, products)?.let { childProduct ->
                        choiceItems.add(OrderingChoiceItem(childProduct, it))
                    }
                }
            }
            // canAdds children are built in full here, including their own composition and
            // choices.
            entity.canAdds?.forEach {
                it.productId?.toLongOrNull()?.let { childProductId ->
                    buildProduct(childProductId, catalogData, products)?.let { childProduct ->
                        canAddItems.add(OrderingCompositionItem(childProduct, it))
                    }
                }
            }
            return OrderingProduct(
                entity,
                product,
                compositionItems,
                canAddItems,
                choiceItems
            )
        }
    }

}
