/*
 * Offline source of categories: reads the catalog JSON bundled as a raw resource and wraps it as
 * CategoryListData, with no network access.
 */
package ru.ralnotra.android.repository.catalog

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.api.model.response.CatalogResponse
import ru.ralnotra.android.synchronization.ListData
import ru.ralnotra.android.synchronization.SyncApi

class CatalogBootstrapApi(
    private val context: Context,
    private val jsonConverter: JsonConverter
) : SyncApi<SyncCategory> {

    override suspend fun getListData(timestamp: Long, page: Int, pageSize: Int): ListData<SyncCategory> {
        // use closes the reader even when parsing throws. timestamp, page and pageSize are
        // ignored, so each call parses and returns the whole file.
        val response = context.resources.openRawResource(R.raw.catalog).reader().use { reader ->
            jsonConverter.fromJson(reader, CatalogResponse::class.java)
        }
        // An empty list is passed where the network version passes the stored categories.
        return CategoryListData(response, emptyList()) // Let's ignore page and page size
    }
}
