/*
 * Turns catalog prices for a bound target into a LiveData map from product id to catalog item. The
 * no-argument invoke follows the bound data from GetOrderingBoundDataUseCase and switches to the
 * prices source for the current bind type and id.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.domain.catalog.PricesRepository
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase

class GetOrderingProductsPricesUseCase @Inject constructor(
    private val getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    @Ordering
    private val pricesRepo: PricesRepository
) {
    operator fun invoke(): LiveData<Map<Long, CatalogItemDto>> =
        getOrderingBoundDataUseCase().switchMap {
            invoke(it.bindType, it.bindId)
        }

    operator fun invoke(
        bindType: BoundData.BindType,
        bindId: String
    ): LiveData<Map<Long, CatalogItemDto>> =
        pricesRepo.getLiveBoundPrices(bindType, bindId)
            .map {
                when (it) {
                    is Result.Error -> {
                        // An error becomes CatalogData.EMPTY, so observers get its productsMap
                        // instead of an error and cannot tell a failure apart from an empty
                        // catalog.
                        CatalogData.EMPTY
                    }
                    is Result.Success -> {
                        it.data
                    }
                }
            }.map { it.productsMap }
}
