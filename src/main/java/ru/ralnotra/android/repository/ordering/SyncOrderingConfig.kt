/*
 * Wraps an OrderingConfigResponse as a SyncModel. The id is fixed, so every instance has the same
 * id. The excluded stores and cities are read from the response once, at construction.
 */
package ru.ralnotra.android.repository.ordering

import ru.ralnotra.android.datasource.api.model.response.OrderingConfigResponse
import ru.ralnotra.android.synchronization.SyncModel

class SyncOrderingConfig(
    internal val orderingConfigResponse: OrderingConfigResponse
) : SyncModel {
    override val id = "orderingConfig"
    internal val excludedStores: List<String>? = orderingConfigResponse.excludedStores
    internal val excludedCities: List<String>? = orderingConfigResponse.excludedCities

    /**
     * Never assigned, so updateTime is always 0.
     */
    override var updateTime: Long = 0
        private set
}
