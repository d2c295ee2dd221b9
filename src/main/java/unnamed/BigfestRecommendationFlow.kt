/*
 * Turns a catalog result and a bound product list into ordering product nodes and emits them into
 * a LiveData scope. On each call it first suspends until the discount rules give their first day
 * time value for the bound product ids. It then converts every product with the same menu type as
 * both current and selected, no chosen ingredients, an empty ingredient map and a channel check
 * parameter. A result with no catalog data emits an empty list instead.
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

class BigfestRecommendationFlow(
    private val result: Result<CatalogData>,
    private val useCase: ProductUseCases,
    private val productIdsData: BoundData<List<Long>>,
    private val productsData: BoundData<List<CatalogNode.ProductNode>>,
    private val useBigfest: Boolean?,
    private val menuType: MenuType,
    private val channel: DistributionChannel
) {

    suspend operator fun invoke(scope: LiveDataScope<List<OrderingCatalogNode.OrderingProductNode>>) {
        // useBigfest is force-unwrapped only inside this block, so it must be non-null whenever
        // the result holds catalog data.
        val map = result.getOrNull()?.let { catalogData ->
            val dayTime = useCase.discountRules.getDayTime(productIdsData).asFlow()
                .first()
            // Products whose conversion returns null are dropped, so the emitted list can be
            // shorter than productsData.data.
            productsData.data.mapNotNull { product ->
                product.toOrderingProductNode(
                    bindType = productIdsData.bindType,
                    useBigfest = useBigfest!!,
                    selectedIngredients = emptyList(),
                    currentMenuType = menuType,
                    selectedMenuType = menuType,
                    catalogData = catalogData,
                    ingredientMap = emptyMap(),
                    dayTime = dayTime,
                    distributionChannelParameter = DistributionChannelParameter.
                                                CheckDistributionChannel(
                        channel = channel
                        ),
                    false,
                    null
                )
            }
        } ?: emptyList()
        // Exactly one list is emitted per call.
        scope.emit(map)
    }
}
