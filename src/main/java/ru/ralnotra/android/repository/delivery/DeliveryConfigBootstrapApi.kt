/*
 * Sync source for delivery config that never calls the network and always yields one fixed
 * response with zero or null scalar fields and empty lists.
 */
package ru.ralnotra.android.repository.delivery

import android.content.Context

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.api.model.response.DeliveryConfigResponse
import ru.ralnotra.android.synchronization.SyncApi

class DeliveryConfigBootstrapApi constructor(
    private val context: Context,
    private val jsonConverter: JsonConverter
) : SyncApi<SyncDeliveryConfig> {

    /**
     * updateTime, offset and limit do not affect the result, so every call returns an equal
     * config.
     */
    override suspend fun getListData(
        updateTime: Long,
        offset: Int,
        limit: Int
    ) = DeliveryConfigListData(
        DeliveryConfigResponse(
            0,
            null,
            0,
            null,
            null,
            null,
            null,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
