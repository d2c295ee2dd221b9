/*
 * Serves products from a JSON file bundled as a raw resource instead of the network, parsing it
 * into a ProductsResponse and wrapping it as ProductListData.
 */
package ru.ralnotra.android.repository.catalog

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import java.io.InputStreamReader
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.api.model.response.ProductsResponse
import ru.ralnotra.android.synchronization.ListData
import ru.ralnotra.android.synchronization.SyncApi

class ProductsBootstrapApi(
    private val context: Context,
    private val jsonConverter: JsonConverter
) : SyncApi<SyncProduct> {

    /**
     * updateTime, limit and offset are all ignored, so each call returns the same full bundled
     * list.
     */
    override suspend fun getListData(updateTime: Long, limit: Int, offset: Int): ListData<SyncProduct> {
        // use closes the reader, and with it the resource stream, even when parsing throws.
        return InputStreamReader(context.resources.openRawResource(R.raw.products), Charsets.UTF_8).use { reader ->
            ProductListData(
                jsonConverter.fromJson(
                    reader,
                    ProductsResponse::class.java
                )
            )
        }
    }
}
