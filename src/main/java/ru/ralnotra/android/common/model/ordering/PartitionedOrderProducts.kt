/*
 * Pairs an order's regular product DTOs with its special-offer DTOs; either list may be null.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderSpecialProductDto

data class PartitionedOrderProducts(
    val products: List<OrderProductDto>?,
    val offers: List<OrderSpecialProductDto>?
)
