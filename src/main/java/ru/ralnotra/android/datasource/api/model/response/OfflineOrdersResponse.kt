/*
 * Wraps a nullable list of offline orders returned by the server.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.datasource.api.model.ordering.OfflineOrderDto

data class OfflineOrdersResponse(
    val items: List<OfflineOrderDto>?
)
