/*
 * Converts order product DTOs into compound products through one helper that is created at
 * construction from the price and complex-product use cases. Both invoke overloads share that
 * helper, and the single-DTO form goes through the list form.
 */
package ru.ralnotra.android.domain.ordering.order

import javax.inject.Inject
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingProductsPricesUseCase

class CompoundProductFromOrderProduct @Inject constructor(
    getOrderingProductsPrices: GetOrderingProductsPricesUseCase,
    getOrderingComplexProducts: GetOrderingComplexProductsUseCase
) {
    /**
     * This single instance is reused by every call on this object.
     */
    private val lockedCompoundProductFromProduct = CreateCompoundProductFromOrderProductDto(
        getOrderingProductsPrices = getOrderingProductsPrices,
        getOrderingComplexProducts = getOrderingComplexProducts
    )

    suspend operator fun invoke(
        dto: OrderProductDto,
        showUnavailable: Boolean = false
    ): CompoundItem.CompoundProduct {
        // The DTO is wrapped in a one-element list. first() throws NoSuchElementException if the
        // helper returns an empty list.
        return invoke(listOf(dto), showUnavailable).first()
    }

    suspend operator fun invoke(
        list: List<OrderProductDto>,
        showUnavailable: Boolean = false
    ): List<CompoundItem.CompoundProduct> {
        return lockedCompoundProductFromProduct.invoke(list, showUnavailable)
    }
}
