/*
 * Refreshes prices for the catalog that ordering is currently bound to. It takes the first value
 * of the ordering bound data and calls the restaurant or city price update with its bindId. Any
 * other bind type leaves prices untouched and returns without doing anything.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.domain.catalog.PricesRepository
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase

class InvalidateCatalogUseCase @Inject constructor(
    private val getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    @Ordering private val pricesRepository: PricesRepository
) {

    suspend operator fun invoke() {
        val data = getOrderingBoundDataUseCase.invoke().asFlow().first()
        when(data.bindType) {
            BoundData.BindType.RESTAURANT -> {
                pricesRepository.updateRestaurantPrices(data.bindId)
            }
            BoundData.BindType.CITY -> {
                pricesRepository.updateCityPrices(data.bindId)
            }
            else -> {
            }
        }
    }
}
