package ru.ralnotra.android.repository.restaurants

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import java.io.InputStreamReader
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.api.model.RestaurantsResponse
import ru.ralnotra.android.synchronization.ListData
import ru.ralnotra.android.synchronization.SyncApi

class RestaurantsBootstrapApi(
        private val context: Context,
        private val jsonConverter: JsonConverter
) : SyncApi<SyncRestaurant> {
    // Always returns the full restaurant list bundled as a raw resource; paging arguments are ignored.
    override suspend fun getListData(updateTime: Long, offset: Int, limit: Int): ListData<SyncRestaurant> {
        // The reader is handed to the converter and is closed once parsing finishes.
        val json: InputStreamReader = context.resources.openRawResource(R.raw.restaurants).reader(Charsets.UTF_8)
        // The bundled file is parsed with the same response model as the network reply, so both
        // sources yield identical list data.
        return json.use { RestaurantListData(jsonConverter.fromJson(it, RestaurantsResponse::class.java)) }
    }
}
