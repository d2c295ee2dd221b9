/*
 * Adapts one possibly null delivery config response into the list shape the sync framework
 * expects.
 */
package ru.ralnotra.android.repository.delivery

import ru.ralnotra.android.datasource.api.model.response.DeliveryConfigResponse
import ru.ralnotra.android.synchronization.ListData

class DeliveryConfigListData(data: DeliveryConfigResponse?) : ListData<SyncDeliveryConfig> {

    /**
     * A non-null response becomes a one-element list; null gives an empty list.
     */
    override val data: List<SyncDeliveryConfig> = data?.let(::SyncDeliveryConfig)?.let(::listOf)
            .orEmpty()
    /**
     * Matches data: 1 with a response, 0 without.
     */
    override val count: Int = data?.let { 1 } ?: 0
    override val offset: Int = 0
    override val updateTime: Long = 0
}
