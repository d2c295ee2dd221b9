/*
 * For each product id and quantity, loads that product's ordering info, bound to the given data
 * and with the distribution channel check skipped, then takes the first value the resulting
 * LiveData emits. From the loaded product it collects the choices, together with the selected
 * options taken from that product's tree paths. Products whose info is missing or has no ordering
 * product are left out of the returned map.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.ChoiceInfo
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import javax.inject.Inject

class GetOrderingOfferSetsChoicesInfos @Inject constructor(
    private val getOrderingProductInfo: GetOrderingProductInfoUseCase,
) {
    /**
     * Products are looked up one after another, each lookup suspending the call. The keys of the
     * result are therefore a subset of the keys in productIdsWithQuantity.
     */
    suspend operator fun invoke(
        productIdsWithQuantity: Map<String, Long>,
        productIdsWithTreePaths: Map<String, Collection<ProductNodePath>> = emptyMap(),
        boundData: BoundData<*>,
        menuType: MenuType?,
        today: DayTime,
    ): Map<String, Collection<ChoiceInfo>> =
        productIdsWithQuantity.mapNotNull { (productId, quantity) ->
            getOrderingProductInfo(
                productInfoParams = quantity.boundTo(boundData),
                distributionChannelParameter = DistributionChannelParameter.SkipDistributionCheck,
            ).asFlow().first().getOrNull()?.orderingProduct?.let { product ->
                productId to product.collectChoicesWithSelectedProducts(
                    selectedChoiceOptionsIndexedByOptionPath =
                        productIdsWithTreePaths[productId]?.associateBy {
                            // Every tree path given for a product must have a configured option
                            // path, or requireNotNull throws and the whole call fails. If two
                            // paths share an option path, associateBy keeps only the later one.
                            requireNotNull(it.configuredOptionPath)
                        }.orEmpty(),
                    distributionChannelParameter = DistributionChannelParameter.SkipDistributionCheck,
                    menuType = menuType,
                    today = today,
                )
            }
        }.toMap()
}
