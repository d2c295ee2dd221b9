/*
 * Decides whether one product can be ordered right now. It loads the product through the
 * complex-products use case and waits for the first value the returned LiveData emits. The product
 * must then pass the display check for the given channel, bind type and day time. Finally it is
 * checked against the menu type of the schedule's current day part.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.canBeDisplayed
import ru.ralnotra.android.common.model.ordering.isAvailableForMenuType
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import javax.inject.Inject

class IsProductAvailableForOrderNow @Inject constructor(
    private val getOrderingComplexProducts: GetOrderingComplexProductsUseCase
) {

    suspend operator fun invoke(
        productId: Long,
        schedule: DayPartSchedule?,
        catalogItemMap: Map<Long, CatalogItemDto>,
        bindType: BoundData.BindType,
        dayTime: DayTime, distributionChannel: DistributionChannel
    ): Boolean {
        // The single id is wrapped in a list, and only the first result is used; an empty result
        // gives null.
        val productOrNull = getOrderingComplexProducts(listOf(productId), catalogItemMap).asFlow().first().firstOrNull()
        // A missing product and a failed display check both end in false; delivery-only products
        // are allowed here.
        if (productOrNull?.canBeDisplayed(
                catalogItemMap, dayTime, DistributionChannelParameter.CheckDistributionChannel(distributionChannel),
                bindType, notAllowOnlyDeliveryProducts = false)
            != true
        ) {
            return false
        }
        // A null schedule or no current day part passes a null menu type.
        return productOrNull.isAvailableForMenuType(bindType, schedule?.availableNow?.menuType)
    }
}
