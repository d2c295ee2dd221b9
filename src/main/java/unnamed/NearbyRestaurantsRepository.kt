/*
 * Contract for a restaurant repository: exposes the restaurant list, the chosen city restaurant
 * and the selection state as LiveData. It offers per-city, per-id and by-ids observation wrapped
 * in Result, plus suspending selection, GPS-based loading and refresh that each return the
 * resulting SelectionState.
 */
package unnamed

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

interface NearbyRestaurantsRepository {
    val restaurants: LiveData<List<RestaurantExt>>
    val selectedRestaurant: LiveData<CityRestaurant?>

    fun observeRestaurantsForCity(cityId: String): MediatorLiveData<Result<List<RestaurantExt>?>>

    fun observeRestaurant(restaurantId: Long): MediatorLiveData<Result<RestaurantExt?>>

    fun observeRestaurantsByIds(vararg restaurantsIds: String): MediatorLiveData<Result<List<RestaurantExt>>>

    val selectionState: LiveData<SelectionState>

    suspend fun selectCityRestaurant(restaurant: CityRestaurant?)

    suspend fun loadNearbyRestaurants(gpsLocation: Location): SelectionState

    suspend fun refreshRestaurants(): SelectionState
}
