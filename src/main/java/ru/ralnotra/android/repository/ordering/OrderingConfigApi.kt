/*
 * Network source for the ordering config: it fetches the whole config from the API and wraps it as
 * a single-item list for the base sync logic.
 */
package ru.ralnotra.android.repository.ordering

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.response.OrderingConfigResponse
import ru.ralnotra.android.synchronization.BaseSyncApi
import ru.ralnotra.android.synchronization.ListData

class OrderingConfigApi(
    private val api: McDonaldsApi
) : BaseSyncApi<OrderingConfigResponse, SyncOrderingConfig>() {

    /**
     * The time argument is not used; every call requests the full config.
     */
    override suspend fun getResponse(time: Long): Result<OrderingConfigResponse> =
        api.getOrderingConfig()

    override suspend fun toListData(response: OrderingConfigResponse): ListData<SyncOrderingConfig> =
        OrderingConfigListData(response)
}
