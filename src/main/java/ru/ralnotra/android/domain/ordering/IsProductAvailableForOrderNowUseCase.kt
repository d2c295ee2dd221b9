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

/**
 * Answers whether one product can be ordered right now at the given restaurant and channel.
 */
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
        // Asks for the single product and takes only the first value the source emits, so this
        // call suspends until that value arrives and ignores later updates.
        val products = getOrderingComplexProductsUseCase(
            productIds = listOf(productId), allowedTypes = allowedTypes
        ).asFlow()
            .first()

        // An unknown product, or one the lookup drops, counts as not orderable.
        val product = products.firstOrNull() ?: return false
        // Disabled products fail here because showDisabled is false, so they never reach the
        // menu-type check.
        return if (product.canBeDisplayed(
                allowedTypes = allowedTypes,
                dayTime = dayTime,
                distributionChannelParameter = DistributionChannelParameter.CheckDistributionChannel(
                    distributionChannel
                ),
                bindType = bindType,
                showDisabled = false
            )
        ) {
            // A null schedule or no current day part passes a null menu type on.
            val menuType = restaurantSchedule?.availableNow?.menuType
            product.isAvailableForMenuType(bindType, menuType)
        } else {
            false
        }
    }
}
