/*
 * Wraps one config response as a single sync page.
 */
package ru.ralnotra.android.repository.ordering

import ru.ralnotra.android.datasource.api.model.response.OrderingConfigResponse
import ru.ralnotra.android.synchronization.ListData

class OrderingConfigListData(response: OrderingConfigResponse) : ListData<SyncOrderingConfig> {

    override val offset: Int = 0
    /**
     * A zero offset and update time with a count of 1 describe one complete page holding only this
     * response.
     */
    override val updateTime: Long = 0L
    override val data: List<SyncOrderingConfig> = listOf(SyncOrderingConfig(response))
    override val count: Int = 1
}
