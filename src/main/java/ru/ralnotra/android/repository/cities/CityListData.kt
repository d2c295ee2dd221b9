/*
 * Wraps a whole CitiesResponse as a single, unpaged list of SyncCity models.
 */
package ru.ralnotra.android.repository.cities

import ru.ralnotra.android.datasource.api.model.response.CitiesResponse
import ru.ralnotra.android.synchronization.ListData

class CityListData(response: CitiesResponse) : ListData<SyncCity> {
    override val data = response.items.orEmpty().map { SyncCity(it) }
    /**
     * Null items give empty data and a count of 0.
     */
    override val count = response.items.orEmpty().size
    override val offset = 0
    override val updateTime = response.lastUpdated
}
