/*
 * Combines already loaded product-node, cart and catalog results into one OrderingNodesContainer
 * and emits it as a single Result.Success into a LiveDataScope. invoke first waits for the day
 * time, then loads the products the nodes refer to, builds the ordering nodes and applies the
 * recommendations holder to them. The result is wrapped with the bind data of the product-node
 * result. loadProducts is the only step that calls the product repository; every other input is
 * fixed at construction. The product-node and cart results must already be successes when invoke
 * runs.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.common.model.ordering.CatalogRecommendations
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingNodesAnalyticsData
import ru.ralnotra.android.common.model.ordering.OrderingNodesContainer
import ru.ralnotra.android.common.model.ordering.buildOrderingNodes
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/**
 * Builds the ordering catalog nodes from the loaded inputs and emits them into the target scope.
 */
class CatalogNodesEmitter(
    val useCase: OrderingCatalogNodesUseCase,
    val boundData: BoundData<OrderingParams>,
    val productNodesResult: Result<BoundData<List<CatalogNode>>>,
    val cartResult: Result<List<CartItem.CartProduct>>,
    val catalogResult: Result<CatalogData>,
    val isCartEnabled: Boolean,
    val ordering: OrderingParams,
    val recommendationsHolder: CatalogRecommendations?,
    val params: BindParams<OrderingParams>
) {

    /**
     * Emits exactly once, as the last step, so nothing is emitted if a cast fails or
     * NoWhenBranchMatchedException is thrown earlier.
     */
    suspend operator fun invoke(target: LiveDataScope<Result<OrderingNodesContainer>>) {
        // Only the first value the day-time LiveData delivers is used, so later changes to it do
        // not rebuild these nodes.
        val dayTime = useCase.dayTimeProvider.getDayTime(boundData).asFlow().first()

        // Both casts throw ClassCastException unless the results are Result.Success.
        val productNodes = (productNodesResult as Result.Success).data.data
        val cart = (cartResult as Result.Success).data

        // A failed catalog gives an empty map without loading any products, and any other Result
        // subtype throws.
        val productNodesMap = when (catalogResult) {
            is Result.Success -> loadProducts(productNodes, catalogResult.data)
            is Result.Error -> null
            else -> throw NoWhenBranchMatchedException()
        } ?: emptyMap()

        // With the cart disabled, the order's distribution channel is replaced by
        // SkipDistributionCheck.
        val currentDistribution = if (isCartEnabled) {
            ordering.distributionChannel
        } else DistributionChannelParameter.SkipDistributionCheck

        val catalog = catalogResult.getOrNull()
        val orderingNodes = if (catalog != null) {
            // The cart flag here prefers cartEnabledOverride from the bound params and falls back
            // to isCartEnabled when it is null, while currentDistribution above always follows
            // isCartEnabled alone.
            buildOrderingNodes(
                productNodes, productNodesResult.data.bindType,
                params.boundData.data.cartEnabledOverride ?: isCartEnabled, cart,
                ordering.workMode, ordering.serviceType, catalog, productNodesMap, dayTime, currentDistribution,
                ordering.catalogSettings
            )
        } else emptyList()

        // With recommendations disabled, no analytics data is produced; otherwise the kind of
        // holder decides how the recommended category is treated.
        val (nodes, analyticsData) = if (ordering.recommendationsEnabled) {
            when (val recommendations = recommendationsHolder) {
                is CatalogRecommendations.Removal -> {
                    // Removal drops each category node whose category id equals the removed id;
                    // nodes that are not category nodes are always kept, because the safe cast
                    // yields null for them.
                    val remaining = orderingNodes.filter { node ->
                        (node as? OrderingCatalogNode.OrderingCategoryNode)?.category?.id != recommendations.categoryId
                    }
                    Pair(remaining, OrderingNodesAnalyticsData(null, null, emptyList(), false, null))
                }
                is CatalogRecommendations.Replacement -> {
                    // Product ids are gathered from the replacement node itself, not from the node
                    // it replaces.
                    val productIds = OrderingCatalogNodesUseCase.collectProductIds(recommendations.node, null)
                    // Each top-level category node with the same id is swapped for the recommended
                    // node, and the analytics report that node's name and id, the reason, the
                    // collected ids and the flag true.
                    val replaced = orderingNodes.map { node ->
                        if ((node as? OrderingCatalogNode.OrderingCategoryNode)?.category?.id == recommendations.node.id) {
                            recommendations.node
                        } else node
                    }
                    Pair(
                        replaced,
                        OrderingNodesAnalyticsData(
                            recommendations.node.category.name, recommendations.reason, productIds, true,
                            recommendations.node.category.id
                        )
                    )
                }
                // Without a holder, the first category node whose category type is 2 supplies the
                // reported product ids; if no node matches, the id list is empty.
                null -> {
                    val recommendedCategory = orderingNodes.firstOrNull { node ->
                        (node as? OrderingCatalogNode.OrderingCategoryNode)?.category?.type == 2
                    }
                    val productIds = if (recommendedCategory != null) {
                        OrderingCatalogNodesUseCase.collectProductIds(recommendedCategory, null)
                    } else emptyList()
                    Pair(orderingNodes, OrderingNodesAnalyticsData(null, null, productIds, false, null))
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            Pair(orderingNodes, null)
        }

        // The emitted BoundData keeps the bind type, bind id and cached flag of the product-node
        // result but carries the processed nodes.
        val boundNodes = productNodesResult.data
        target.emit(
            Result.Success(
                OrderingNodesContainer(
                    BoundData(boundNodes.bindType, boundNodes.bindId, nodes, boundNodes.isCached),
                    analyticsData
                )
            )
        )
    }

    /**
     * Product nodes contribute their ids plus whatever RelatedProducts.collectIds draws from the
     * catalog's linked products, while simple category nodes add nothing; all ids are fetched in
     * one repository call.
     */
    private suspend fun loadProducts(
        productNodes: List<CatalogNode>,
        catalog: CatalogData
    ): Map<Long, Product> {
        val linkedProducts = catalog.linkedProducts
        val productIds = productNodes.flatMap { node ->
            when (node) {
                is CatalogNode.ProductNode -> RelatedProducts.collectIds(node, linkedProducts)
                is CatalogNode.SimpleCategoryNode -> emptyList()
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // With no ids, the repository is never called and an empty map is returned.
        if (productIds.isEmpty()) return mapOf()

        val emitter = useCase.productRepository.getProducts(productIds, catalog).asFlow()
        // Only the first list the repository LiveData emits is used; if two products share an id,
        // associateBy keeps the later one.
        return emitter.first().associateBy { it.id }
    }

}
