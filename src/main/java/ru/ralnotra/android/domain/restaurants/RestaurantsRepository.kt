/*
 * Declares the restaurant data source the use cases read: restaurant lists in extended and short
 * form, optionally filtered by ids, locations, full records by store id or restaurant id, and the
 * selected city restaurant with a suspending setter. Distances are tied to a stored location that
 * can be read and updated.
 */
package ru.ralnotra.android.domain.restaurants

import android.location.Location
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.EntityLocation
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

interface RestaurantsRepository {

    fun getRestaurants(): LiveData<List<RestaurantExt>>

    fun getRestaurants(vararg ids: String): LiveData<List<RestaurantExt>>

    fun getShortRestaurants(): LiveData<List<RestaurantShort>>

    fun getShortRestaurants(vararg ids: String): LiveData<List<RestaurantShort>>

    fun getRestaurantLocations(): LiveData<List<EntityLocation>>

    fun getFullRestaurantByStoreId(storeId: Long): LiveData<RestaurantExt>

    fun getLiveFullRestaurant(restaurantId: String): LiveData<RestaurantExt?>

    /**
     * RestaurantVersionPosHandler reads this LiveData's current value directly rather than
     * observing it.
     */
    fun getSelectedCityRestaurant(): LiveData<CityRestaurant?>

    suspend fun setSelectedCityRestaurant(cityRestaurant: CityRestaurant?)

    fun getNearestShortRestaurantWithServices(serviceId: Int): LiveData<RestaurantShort?>

    suspend fun getRestaurantDistancesLocation(): Location?

    suspend fun updateRestaurantDistances(location: Location?)
}
