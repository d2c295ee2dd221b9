/*
 * Builds an ordering product node for a LiveData. It combines an already loaded product, catalog
 * and cart with the current menu and the channel products. The product is converted through
 * toOrderingProductNode, and one Result is emitted. Each of the three Result inputs must be
 * Success, because load casts them directly and an Error input throws ClassCastException before
 * anything is emitted.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.toOrderingProductNode
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

internal class OrderingProductNodeLiveDataJob(private val menuTypeFlag: Pair<MenuType, Boolean>,
                                               private val productResult: Result<BoundData<CatalogNode.ProductNode>>,
                                               private val useCase: ProductBinder,
                                               private val bindParams: BindParams<String>,
                                               private val catalogResult: Result<CatalogData>,
                                               private val channelParameter: DistributionChannelParameter.CheckDistributionChannel,
                                               private val boundName: BoundData<String>,
                                               private val cartResult: Result<List<CartItem.CartProduct>>,
                                               private val menuType: MenuType){

    suspend fun load(liveDataScope: LiveDataScope<in Result<BoundData<OrderingCatalogNode.OrderingProductNode>>>) {
            // The first element is the menu type handed to the conversion; the second decides
            // whether distribution-channel checks apply.
            val (flagMenuType, checkChannel) = menuTypeFlag
            val boundData = (productResult as Result.Success).data
            val productNode = boundData.data

            // Waits for the first menu emission for the bound key and passes it to the conversion
            // as dayTime.
            val dayTime = useCase.menuRepository.observeMenu(bindParams.bind).asFlow().first()

            val catalog = (catalogResult as Result.Success).data
            // Expands the product node into the products it involves, resolving combos through the
            // catalog's mcCombosMap.
            val products =
                ProductBinder.ProductFlattener.flattenProducts(productNode, catalog.mcCombosMap)

            // An empty flattened list skips the channel query and yields an empty map. Otherwise,
            // channel products are keyed by productId, and when two share an id the later one
            // wins.
            val allProducts = when {
                products.isEmpty() -> emptyMap<Long, Product>()
                else -> useCase.channelRepository.observeChannelProducts(products, catalog).asFlow().first().associateBy {
                    it.productId
                }
            }
            // When checkChannel is false, the supplied check is replaced by SkipDistributionCheck,
            // so the conversion receives no channel check to apply.
            val channel = if (checkChannel) {
                channelParameter
            } else {
                DistributionChannelParameter.SkipDistributionCheck
            }
            // The conversion gets its bind type from boundName, while the emitted BoundData keeps
            // the product's own bind type, name and availability.
            val bindType = boundName.bindType
            val cartProducts = (cartResult as Result.Success).data
            val orderingProductNode = productNode.toOrderingProductNode(
                bindType,
                checkChannel,
                cartProducts,
                flagMenuType,
                menuType,
                catalog,
                allProducts,
                dayTime,
                channel,
                true,
                null
            )

            // A null conversion result becomes Result.Error(ConflictFailure.Empty), so a value is
            // emitted whether or not conversion succeeds.
            val result: Result<BoundData<OrderingCatalogNode.OrderingProductNode>> = orderingProductNode?.let {
                    Result.Success(
                        BoundData(
                            boundData.bindType,
                            boundData.name,
                            it,
                            boundData.isAvailable
                        )
                    )
                } ?: Result.Error(
                    ConflictFailure.Empty
                )
            liveDataScope.emit(result)
    }
}
