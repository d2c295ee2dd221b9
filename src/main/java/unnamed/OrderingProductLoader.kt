/*
 * Resolves choice information for a batch of products. For each id, it binds the barcode to the
 * restaurant data, turns the product-info LiveData into a flow and takes its first value, skipping
 * the distribution check. It then collects choice infos for the saved selections, using the
 * delivery-zone channel, menu type and day time. Ids whose load fails or has no ordering product
 * are left out of the map.
 */
package unnamed

import androidx.lifecycle.asFlow
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.withData
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

class OrderingProductLoader(val productSource: OrderingProductBuilder) {

    suspend fun loadProducts(
        ids: LinkedHashMap<String, Long>,
        selectedChoices: LinkedHashMap<String, Collection<ProductNodePath>>,
        restaurantId: BoundData<*>,
        serviceType: MenuType,
        dayTime: DayTime,
        deliveryZoneId: DistributionChannel
    ): Map<String, List<*>> {
        // mapNotNull walks the LinkedHashMap in insertion order and toMap keeps that order. The
        // labelled return drops only the current entry.
        return ids.mapNotNull { (id, barcode) ->
            val choices = productSource.observeProductInfo(
                barcode.withData(restaurantId),
                DistributionChannelParameter.SkipDistributionCheck
            )
                .asFlow()
                .first()
                .getOrNull()
                ?.orderingProduct
                ?.let { orderingProduct ->
                    selectedChoices[id]
                        ?.associateBy { requireNotNull(it.trimTrailingChoices()) }
                        .let {
                            // When this id has no selections, an empty map is passed, so the
                            // product's choices are still collected.
                            orderingProduct.collectChoiceInfos(
                                it.orEmpty(),
                                DistributionChannelParameter.CheckDistributionChannel(deliveryZoneId),
                                serviceType,
                                dayTime
                            )
                        }
                }
                ?: return@mapNotNull null
            id to choices
        }.toMap()
    }
}
