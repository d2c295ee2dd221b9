/*
 * Turns order product DTOs into compound products by delegating to a
 * CreateCompoundProductFromOrderProductDtoUseCase. That delegate is built from the injected prices
 * and complex-products use cases. The single-DTO overload wraps its argument in a one-element list
 * and unwraps the first result.
 */
package ru.ralnotra.android.domain.ordering.order

import javax.inject.Inject
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingProductsPricesUseCase

class CompoundProductFromOrderProductUseCase @Inject constructor(
    getOrderingProductsPricesUseCase: GetOrderingProductsPricesUseCase,
    getOrderingComplexProductsUseCase: GetOrderingComplexProductsUseCase
) {
    /**
     * The delegate is constructed here rather than injected, so it lives exactly as long as this
     * use case.
     */
    private val lockedCompoundProductFromProduct =
        CreateCompoundProductFromOrderProductDtoUseCase(
            getOrderingProductsPricesUseCase,
            getOrderingComplexProductsUseCase
        )

    /**
     * first() throws if the delegate returns an empty list for the single DTO.
     */
    suspend fun invoke(dto: OrderProductDto, quantityEditable: Boolean = false):
            CompoundItem.CompoundProduct = invoke(listOf(dto), quantityEditable).first()

    suspend fun invoke(dto: List<OrderProductDto>, quantityEditable: Boolean = false):
            List<CompoundItem.CompoundProduct> =
        lockedCompoundProductFromProduct.invoke(dto, quantityEditable)

}
