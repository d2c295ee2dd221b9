/*
 * Decides whether one product can be ordered right now. It loads the product through the
 * complex-products use case. It then requires both the general order-availability check, with
 * dependencies included, and a match against the menu type of the schedule's current day part.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.isAvailableForOrder
import ru.ralnotra.android.common.model.ordering.matchesMenuType
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import javax.inject.Inject

class IsProductAvailableForOrderNowUseCase @Inject constructor(
    private val getOrderingComplexProductsUseCase: GetOrderingComplexProductsUseCase
) {

    @Suppress("EXPERIMENTAL_API_USAGE")
    suspend operator fun invoke(
        productId: Long,
        restaurantSchedule: DayPartSchedule?,
        allowedTypes: Map<Long, CatalogItemDto>,
        bindType: BoundData.BindType,
        dayTime: DayTime,
        distributionChannel: DistributionChannel
    ): Boolean {
        // allowedTypes also serves as the price info here. Only the first value the LiveData emits
        // is taken, suspending until one arrives, so later updates do not change this answer.
        val products = getOrderingComplexProductsUseCase(
            productsIds = listOf(productId), pricesInfo = allowedTypes
        ).asFlow()
            .first()

        // If no product comes back for the id, the product counts as not orderable.
        val product = products.firstOrNull() ?: return false
        // Products whose dependencies cannot be ordered fail here, so they never reach the
        // menu-type check.
        return if (isAvailableForOrder(
                product,
                allowedTypes,
                dayTime,
                DistributionChannelParameter.CheckDistributionChannel(
                    distributionChannel
                ),
                bindType,
                checkDependencies = true
            )
        ) {
            // A null schedule or no current day part gives a null menu type, which is still passed
            // on, so matchesMenuType decides what null means.
            val menuType = restaurantSchedule?.availableNow?.menuType
            matchesMenuType(product, bindType, menuType)
        } else {
            false
        }
    }
}
