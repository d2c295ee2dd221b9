/*
 * Fetches the delivery config from the network API as a sync source and wraps the response for the
 * sync framework. A request error becomes a successful null response, which DeliveryConfigListData
 * turns into an empty list. Any other failure is passed on as an error.
 */
package ru.ralnotra.android.repository.delivery

import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.response.DeliveryConfigResponse
import ru.ralnotra.android.synchronization.BaseSyncApi

class DeliveryConfigApi constructor(
    private val api: McDonaldsApi
) : BaseSyncApi<DeliveryConfigResponse?, SyncDeliveryConfig>() {

    /**
     * Only IOFailure.RequestError is turned into success with null; every other failure stays an
     * error.
     */
    override suspend fun getResponse(updateTime: Long): Result<DeliveryConfigResponse?> =
        when (val result = api.getDeliveryConfig(updateTime)) {
            is Result.Success -> result
            is Result.Error -> when (result.failure) {
                is IOFailure.RequestError -> null.asSuccess()
                else -> result.failure.asError()
            }
        }

    override suspend fun toListData(data: DeliveryConfigResponse?) =
        DeliveryConfigListData(data)
}
