/*
 * Refreshes catalog prices for whatever ordering is currently bound to, reading the bound data
 * once from its first LiveData emission.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.BoundData.BindType.CITY
import ru.ralnotra.android.common.model.BoundData.BindType.RESTAURANT
import ru.ralnotra.android.domain.catalog.PricesRepository
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData

class InvalidateCatalog @Inject constructor(
    private val getOrderingBoundData: GetOrderingBoundData,
    @Ordering private val pricesRepository: PricesRepository
) {

    suspend operator fun invoke() {
        val data = getOrderingBoundData().asFlow().first()
        // Only city and restaurant bindings trigger a refresh, with bindId passed as the city or
        // restaurant id; any other bind type does nothing.
        when (data.bindType) {
            CITY -> pricesRepository.updateCityPrices(cityId = data.bindId)
            RESTAURANT -> pricesRepository.updateRestaurantPrices(restaurantId = data.bindId)
            else -> {}
        }
    }
}
