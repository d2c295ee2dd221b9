/*
 * Supplies the restaurant-specific steps to BaseSyncApi: getResponse passes updateTime to the
 * remote getRestaurants call, and toListData wraps the result as a single RestaurantListData page.
 */
package ru.ralnotra.android.repository.restaurants

import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.model.RestaurantsResponse
import ru.ralnotra.android.synchronization.BaseSyncApi
import ru.ralnotra.android.synchronization.ListData

class RestaurantsApi(private val mcDonalds: McDonalds) : BaseSyncApi<RestaurantsResponse, SyncRestaurant>() {
    override suspend fun getResponse(updateTime: Long) = mcDonalds.api.getRestaurants(updateTime)
    override suspend fun toListData(response: RestaurantsResponse): ListData<SyncRestaurant> = RestaurantListData(response)
}
