/*
 * Wraps the order list, read from the JSON key items, which may be null.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

data class OrdersResponse(
    val items: List<OrderDto>?
)
