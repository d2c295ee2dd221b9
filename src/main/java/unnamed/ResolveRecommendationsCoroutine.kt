/*
 * Builds ordering product nodes for recommended products and emits them into a LiveData scope.
 * When the catalog result yields data, it waits for the first day-time catalog for the bound
 * restaurant ids. It then converts each catalog product node using the shared menu type, the
 * distribution channel check and the category name map. If the catalog result yields nothing, an
 * empty list is emitted instead.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asFlow

import kotlinx.coroutines.flow.first

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.toOrderingProductNode
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

class ResolveRecommendationsCoroutine(
    private val productNodes: Result<CatalogData>,
    private val interactor: BoundDataLiveDataProvider,
    private val ids: BoundData<List<Long>>,
    private val catalogNodes: BoundData<List<CatalogNode.ProductNode>>,
    private val isOrderAvailable: Boolean?,
    private val menuType: MenuType,
    private val distributionChannel: DistributionChannel,
    private val categoryIdToTechnicalName: Map<Long, String>

) {
    suspend operator fun invoke(context: LiveDataScope<List<OrderingCatalogNode.OrderingProductNode>>) {
        // asFlow().first() suspends until the day-time LiveData delivers a value. mapNotNull drops
        // products whose conversion returns null. isOrderAvailable must be non-null here, or the
        // !! throws. Options and single-sales data are passed empty, and isSimilar is false.
        val products: List<OrderingCatalogNode.OrderingProductNode>? = productNodes.getOrNull()?.let { catalogData ->
            interactor.orderRepository.getDayTime(ids)
                .asFlow().first().let { dayTimeCatalog ->
                catalogNodes.data.mapNotNull { product ->
                    product.toOrderingProductNode(
                        restaurantId = ids.bindType,
                        isOrderAvailable = isOrderAvailable!!,
                        optionsNodes = emptyList(),
                        menuType = menuType,
                        orderMenuType = menuType,
                        catalogData = catalogData,
                        singleSalesCatalogData = emptyMap(),
                        dayTimeCatalogData = dayTimeCatalog,
                        distributionChannelParameter = DistributionChannelParameter.CheckDistributionChannel(distributionChannel),
                        isSimilar = false,
                        parameters = categoryIdToTechnicalName
                    )
                }
            }
        }
        // Emits exactly once per invocation, with an empty list when no catalog data was
        // available.
        context.emit(products ?: emptyList())
    }
}
