/*
 * Adapts the remote city endpoint to the sync framework: getResponse fetches the cities for the
 * given time through the McDonalds API, and toListData wraps that response as SyncCity items.
 */
package ru.ralnotra.android.repository.cities

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.model.response.CitiesResponse
import ru.ralnotra.android.synchronization.BaseSyncApi
import ru.ralnotra.android.synchronization.ListData

class CitiesApi(private val mcDonalds: McDonalds) : BaseSyncApi<CitiesResponse, SyncCity>() {

    override suspend fun getResponse(time: Long): Result<CitiesResponse> = mcDonalds.api.getCities(time)

    /**
     * The whole response becomes one CityListData, with no paging.
     */
    override suspend fun toListData(response: CitiesResponse): ListData<SyncCity> {
        return CityListData(response)
    }
}
