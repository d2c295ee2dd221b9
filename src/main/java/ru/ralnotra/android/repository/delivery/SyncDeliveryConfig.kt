/*
 * Wraps a delivery config response as a sync model with a constant id, so every response maps to
 * one record.
 */
package ru.ralnotra.android.repository.delivery

import ru.ralnotra.android.datasource.api.model.response.DeliveryConfigResponse
import ru.ralnotra.android.synchronization.SyncModel

class SyncDeliveryConfig(
    internal val deliveryConfigResponse: DeliveryConfigResponse
) : SyncModel {

    override val id: String = "deliveryConfig"

    /**
     * A missing modified time becomes 0.
     */
    override val updateTime: Long = deliveryConfigResponse.modified ?: 0L
}
