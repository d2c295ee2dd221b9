/*
 * Holds a nullable list of ActiveOrderDto items from a response.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.datasource.api.model.ordering.ActiveOrderDto

data class ActiveOrdersResponse(
    val items: List<ActiveOrderDto>?
)
