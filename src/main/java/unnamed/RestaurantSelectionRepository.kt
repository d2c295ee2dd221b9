/*
 * Serves restaurant data as LiveData read from the restaurant DAO, and merges each restaurant
 * query with location updates through a MediatorLiveData so that results react to both. Loading
 * runs under a mutex held in the companion object: a step on the Main dispatcher loads
 * restaurants, then a step on the io context updates distances. refreshRestaurants takes the same
 * mutex, so it waits for a running load to finish before it reads the stored distance location.
 */
package unnamed

import ru.evtatia.sdk.auth.LocationProvider

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class RestaurantSelectionRepository(
    private val restaurantApi: RestaurantDao,
    private val cityRepository: AppPreferences,
    private val locationProvider: LocationProvider,
    private val settings: PermissionChecker
) : NearbyRestaurantsRepository {

    var lastLocation: Location? = null
    var loadTask: TaskHandle? = null
    var updateTask: TaskHandle? = null

    /**
     * This one observer instance is shared by every observeRestaurantsByIds result for its
     * location source.
     */
    private val observer = LocationObserverFunction(this, 1)

    override suspend fun loadNearbyRestaurants(location: Location?) {
        // The lock is taken before try, so finally only releases a lock this call holds, and a
        // failure in either step still unlocks it.
        mutex.lock()
        try {
            withContext(Dispatchers.Main) {
                LoadRestaurantsCoroutine(this@RestaurantSelectionRepository, location).invoke()
            }
            // This runs only after the Main step returns, because withContext suspends until its
            // block finishes.
            withContext(CoroutineContexts.io) { RestaurantDistanceUpdater(
                this@RestaurantSelectionRepository,
                location
            ).invoke() }
        } finally {
            mutex.unlock()
        }
    }

    override suspend fun selectCityRestaurant(cityRestaurant: CityRestaurant) {
        withContext(Dispatchers.Main) { SetSelectedCityRestaurantCoroutine(
            this@RestaurantSelectionRepository,
            cityRestaurant
        ).invoke() }
    }

    /**
     * Being a getter, it asks the DAO again on each read instead of keeping one LiveData.
     */
    override val restaurants: LiveData<List<RestaurantExt>>
        get() = restaurantApi.getAllRestaurants()

    override fun observeRestaurantsForCity(cityRemoteId: String): MediatorLiveData<List<RestaurantExt>> {
        val data = MediatorLiveData<List<RestaurantExt>>()
        val restaurants = restaurantApi.getRestaurantsForCity(cityRemoteId)
        // Both sources write into data through their wrapped functions, so a change to the city's
        // restaurants or to the location can update the result.
        data.addSource(restaurants, LiveDataFunctionObserver(ItemBinder2(data, 3)))
        data.addSource(locationProvider, LiveDataFunctionObserver(ValueMappingFunction(data, 4)))
        return data
    }

    /**
     * This is initialized once at construction, unlike the getters, so every reader shares one
     * mapped LiveData.
     */
    override val selectedRestaurant: LiveData<CityRestaurant?> = cityRepository.bindId.map(CityRestaurantMapper())

    override val selectionState: LiveData<RestaurantSelectionState>
        get() = restaurantApi.getSelectionState()

    override fun observeRestaurant(remoteId: Long): MediatorLiveData<List<RestaurantExt>> {
        val data = MediatorLiveData<List<RestaurantExt>>()
        // The DAO takes the id as a string, so the Long is converted with toString.
        val restaurants = restaurantApi.getRestaurantById(remoteId.toString())
        data.addSource(restaurants, LiveDataFunctionObserver(ItemBinder2(data, 3)))
        data.addSource(locationProvider, LiveDataFunctionObserver(ValueMappingFunction(data, 4)))
        return data
    }

    override fun observeRestaurantsByIds(vararg restaurantIds: String): MediatorLiveData<List<RestaurantExt>> {
        val data = MediatorLiveData<List<RestaurantExt>>()
        val idsQuery = restaurantApi.getRestaurantIds()
        val tokenQuery = cityRepository.cityId
        val combined = MediatorLiveData<Any>()
        val idsVersion = LiveQueryEntry()
        // Both version entries start at -1 and are handed to the two observers in crossed order:
        // each observer gets its own entry first, the other's second, and the other query.
        idsVersion.value = -1
        val tokenVersion = LiveQueryEntry()
        tokenVersion.value = -1
        combined.addSource(idsQuery, RestaurantsByIdsSourceObserver(ListAndQueryMerger(idsVersion, tokenVersion, combined, tokenQuery)))
        combined.addSource(tokenQuery, RestaurantsByIdsSourceObserver(ListAndQueryCombiner(tokenVersion, idsVersion, combined, idsQuery)))
        // Each value of combined swaps in a new restaurant query through RestaurantSwitchMapper,
        // and the earlier query stops feeding restaurants.
        val restaurants = combined.switchMap(RestaurantSwitchMapper(this, 1))
        data.addSource(restaurants, LiveDataFunctionObserver(RestaurantIdFilter(data, restaurantIds)))
        data.addSource(locationProvider, LiveDataFunctionObserver(observer))
        return data
    }

    override suspend fun refreshRestaurants(): Location? {
        mutex.lock()
        var value: Location? = null
        try {
            // This only reads the stored distance location under the lock; no load is started
            // here.
            value = cityRepository.restaurantDistancesLocation.value
        } finally {
            mutex.unlock()
        }
        return value
    }

    companion object {
        // Shared by every instance, so loading and reading never overlap
        private val mutex: Mutex = createFlag()
    }
}
