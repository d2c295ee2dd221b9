/*
 * Offline source for the ordering config that parses a JSON resource packaged with the app rather
 * than calling the API.
 */
package ru.ralnotra.android.repository.ordering

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.api.model.response.OrderingConfigResponse
import ru.ralnotra.android.synchronization.ListData
import ru.ralnotra.android.synchronization.SyncApi

class OrderingConfigBootstrapApi(
    private val context: Context,
    private val jsonConverter: JsonConverter
) : SyncApi<SyncOrderingConfig> {

    // Reads the ordering config bundled as a raw resource.
    override suspend fun getListData(
        time: Long,
        offset: Int,
        count: Int
    ): ListData<SyncOrderingConfig> =
        context.resources
            .openRawResource(R.raw.ordering_config)
            .reader()
            .use {
                // use closes the reader after parsing. Time, offset and count are not used, so
                // every call parses the whole resource and yields the same content.
                jsonConverter.fromJson(it, OrderingConfigResponse::class.java)
            }.let {
                // Wraps the parsed response the same way the network source does, so sync code can
                // treat both sources alike.
                OrderingConfigListData(it)
            }
}
