/*
 * Wraps a nullable list of order history items from the server.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.datasource.api.model.ordering.OrderHistoryItemDto

data class OrderHistoryResponse(
    val items: List<OrderHistoryItemDto>?
)
