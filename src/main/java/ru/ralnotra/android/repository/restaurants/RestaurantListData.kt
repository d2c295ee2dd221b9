/*
 * Wraps a restaurants response as a single sync page: offset stays 0, count equals the item count,
 * and lastUpdated becomes the update time.
 */
package ru.ralnotra.android.repository.restaurants

import ru.ralnotra.android.datasource.api.model.RestaurantsResponse
import ru.ralnotra.android.synchronization.ListData

class RestaurantListData(response: RestaurantsResponse) : ListData<SyncRestaurant> {
    override val offset: Int = 0
    override val data: List<SyncRestaurant> = response.items.map { SyncRestaurant(it) }
    override val count: Int = response.items.size
    override val updateTime: Long = response.lastUpdated
}
