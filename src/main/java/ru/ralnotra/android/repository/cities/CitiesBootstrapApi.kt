/*
 * Supplies cities from a JSON file bundled as a raw resource, so the cities sync repository can be
 * filled without a network call; each call parses the whole file into one CityListData.
 */
package ru.ralnotra.android.repository.cities

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.api.model.response.CitiesResponse
import ru.ralnotra.android.synchronization.ListData
import ru.ralnotra.android.synchronization.SyncApi
import java.io.InputStreamReader
import kotlin.text.Charsets

class CitiesBootstrapApi(private val context: Context, private val jsonConverter: JsonConverter) : SyncApi<SyncCity> {

    // Serves the city list bundled as a raw resource instead of querying the API
    override suspend fun getListData(time: Long, offset: Int, limit: Int): ListData<SyncCity> {
        // The time, offset and limit arguments are ignored, so every call returns the full bundled
        // list.
        val inputStream = context.resources.openRawResource(R.raw.cities)
        // use closes the reader and its stream even if parsing throws.
        val response = InputStreamReader(inputStream, Charsets.UTF_8).use { reader ->
            jsonConverter.fromJson(reader, CitiesResponse::class.java)
        }
        return CityListData(response)
    }
}
