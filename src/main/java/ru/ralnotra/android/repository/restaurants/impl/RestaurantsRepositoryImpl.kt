/*
 * Serves restaurant data to the domain layer as LiveData built on the DAO, combined with
 * preferences and device location. Short lists are merged with the chosen city through a
 * MediatorLiveData, then filtered and sorted off the main thread, and finally narrowed by id.
 * While such a list is observed, location updates drive coroutine jobs that rewrite or clear the
 * stored per-restaurant distances. Full restaurant views instead compute a distance in memory from
 * each location fix. The selected city and restaurant pair is kept in one preference string, and
 * explicit distance updates are serialized by a mutex shared across instances.
 */
package ru.ralnotra.android.repository.restaurants.impl

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import ru.ralnotra.android.common.model.EntityLocation
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantDistance
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.util.isBetter
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao
import ru.ralnotra.android.datasource.db.dao.getByIds
import ru.ralnotra.android.datasource.location.LocationLiveData
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.domain.restaurants.RestaurantsRepository
import ru.ralnotra.android.services.LocationService

class RestaurantsRepositoryImpl(
    val restaurantsDao: RestaurantsDao,
    val appPrefs: AppPreferences,
    private val coarseLocationLiveData: LocationLiveData,
    private val locationService: LocationService
) : RestaurantsRepository {
    /**
     * Location last used to rewrite stored distances. A new fix replaces it only if isBetter
     * accepts the fix against this value, and removeDistance resets it to null.
     */
    private var lastLocation: Location? = null
    /**
     * Built once in init from the bindId preference and returned to every caller of
     * getSelectedCityRestaurant.
     */
    private val selectedCityRestaurant: LiveData<CityRestaurant?>
    /**
     * Pending write of fresh distances. It is cancelled before a replacement starts and when
     * removeDistance runs.
     */
    private var updateDistanceJob: Job? = null
    /**
     * Delayed clearing of distances. While it is non-null, removeDistance schedules no second job,
     * and any non-null location fix cancels it.
     */
    private var removeDistanceJob: Job? = null

    /**
     * Attached only by getShortRestaurants, so distance bookkeeping runs only while such a list is
     * observed. A null location starts the delayed clear rather than deleting at once.
     */
    private val locationObserver = Observer<Location?> { location ->
        if (location != null) {
            updateDistance(location)
        } else {
            removeDistance()
        }
    }

    init {
        // Parses "cityId###restaurantId". With limit = 2, later delimiters stay in the restaurant
        // part, so "a###b###c" gives city "a" and restaurant "b###c". A value without the
        // delimiter maps to null.
        selectedCityRestaurant = appPrefs.bindId.map { restaurantId ->
            if (restaurantId == null) return@map null
            val parts = restaurantId.split(DELIMITER, limit = 2)
            if (parts.size != 2) return@map null
            return@map CityRestaurant(parts[0], parts[1])
        }
    }

    /**
     * The key is a plain string, so ordering is lexical. For city "x", a restaurant in x gets a
     * key starting with "0" and sorts ahead of every key starting with "1".
     */
    internal fun getShortRestComparator(cityId: String): Comparator<RestaurantShort> {
        // Restaurants of the given city come first, then ordered by city and address
        return compareBy { (if (it.cityId == cityId) "0" else "1") + it.city + it.address }
    }

    /**
     * A limit above zero caps the result size. Zero or -1, as getShortRestaurants passes, returns
     * the whole list.
     */
    private fun getSortedShortRestaurants(limit: Int): LiveData<List<RestaurantShort>> {
        val restaurants = restaurantsDao.getLiveRestaurantsShort()
        val cityId = appPrefs.cityId
        val combinedLiveData = MediatorLiveData<Pair<List<RestaurantShort>, String>>()

        // Both counters start at -1, so nothing is published until each source has delivered once.
        // After that, either source re-publishes together with the other's current value.
        var restaurantsLastUpdate = -1
        var cityIdLastUpdate = -1

        combinedLiveData.addSource(restaurants) { restaurantsValue ->
            restaurantsLastUpdate++

            if (cityIdLastUpdate >= 0) {
                val resultCityId = cityId.value

                // A null city id becomes an empty string, so the comparator treats no restaurant
                // as belonging to the selected city.
                combinedLiveData.value =
                    Pair(restaurantsValue, resultCityId ?: "")
            }
        }

        combinedLiveData.addSource(cityId) { cityIdValue ->
            cityIdLastUpdate++

            if (restaurantsLastUpdate >= 0) {
                val resultRestaurants = restaurants.value

                combinedLiveData.value =
                    Pair(resultRestaurants!!, cityIdValue ?: "")
            }
        }

        // switchMap drops the previous liveData block when a new pair arrives, so a stale filtered
        // or sorted list is not emitted after a newer input.
        return combinedLiveData.switchMap { pair ->
            liveData {
                emit(
                    withContext(Dispatchers.Default) {
                        val restaurantList = ArrayList<RestaurantShort>()
                        // Keeps only restaurants with neither extra flag 256 nor 512.
                        pair.first.forEach { rest ->
                            if (!(rest.hasExtraFlags(256) || rest.hasExtraFlags(512))) {
                                restaurantList.add(rest)
                            }
                        }

                        // When the nearest restaurant is already in the selected city, the
                        // filtered list keeps the DAO order. Otherwise it is re-sorted to put the
                        // selected city first.
                        val nearestRestaurant = restaurantsDao.getNearestRestaurantShort()
                        if (nearestRestaurant?.cityId != pair.second) {
                            restaurantList.sortedWith(
                                getShortRestComparator(pair.second)
                            )
                        } else {
                            restaurantList
                        }
                    }.let {
                        if (limit > 0) {
                            it.take(limit)
                        } else {
                            it
                        }
                    }
                )
            }
        }
    }

    override fun getShortRestaurants(vararg ids: String): LiveData<List<RestaurantShort>> {
        val data = MediatorLiveData<List<RestaurantShort>>()
        // Loads every filtered restaurant in sorted order, then keeps those whose id appears in
        // ids. An empty ids yields an empty list.
        val restaurantsWithDistance = getSortedShortRestaurants(-1)

        data.addSource(restaurantsWithDistance) { result ->
            data.value = result.filter { it.id in ids }
        }

        // This source never sets data itself. Its only effect is on stored distances, which can
        // reach data only through the DAO restaurant LiveData.
        data.addSource(coarseLocationLiveData, locationObserver)

        return data
    }

    @Suppress("UNCHECKED_CAST")
    override fun getLiveFullRestaurant(id: String): LiveData<RestaurantExt?> {
        // The cast only widens the element type to nullable.
        return getFullRestaurant { restaurantsDao.getLiveRestaurantFullById(id) } as LiveData<RestaurantExt?>
    }

    override fun getFullRestaurantByStoreId(storeId: Long): LiveData<RestaurantExt> {
        return getFullRestaurant { restaurantsDao.getFullRestaurantByStoreId(storeId.toString()) }
    }

    private fun getFullRestaurant(function: () -> LiveData<RestaurantExt>): LiveData<RestaurantExt> {
        val data = MediatorLiveData<RestaurantExt>()

        // The function is called once per call of getFullRestaurant, so each returned LiveData has
        // its own DAO source.
        val restaurant = function()
        data.addSource(restaurant) { result ->
            data.value = result
        }

        // Computes the distance from the latest restaurant value and publishes a copy. A location
        // arriving before the restaurant is ignored until the next fix. A later restaurant
        // emission replaces the computed distance with the stored one.
        data.addSource(coarseLocationLiveData) { location ->
            if (location != null) {
                val restaurantVal = data.value
                val restaurantLocation = restaurantVal?.restaurant?.location
                if (restaurantLocation != null) {
                    // distanceBetween writes the distance in metres into results[0].
                    val results = FloatArray(1)
                    Location.distanceBetween(
                        location.latitude, location.longitude,
                        restaurantLocation.latitude, restaurantLocation.longitude, results
                    )
                    data.value = restaurantVal!!.copy(
                        restaurant = restaurantVal.restaurant.copy(
                            distance = results[0]
                        )
                    )
                }
            }
        }

        return data
    }

    override fun getRestaurants(): LiveData<List<RestaurantExt>> {
        return restaurantsDao.getAllRestaurantsFull()
    }

    override fun getRestaurants(vararg ids: String): LiveData<List<RestaurantExt>> {
        // The ids go to the DAO as a set, so duplicates collapse.
        return getByIds(ids.asList()) {
            restaurantsDao.getAllRestaurantsFull(it.toSet())
        }
    }

    private fun updateDistance(lastLocation: Location) {
        // Any fix, accepted or not, cancels a pending clear, so a brief loss of location keeps the
        // stored distances.
        removeDistanceJob?.let {
            removeDistanceJob = null
            it.cancel()
        }

        // Only a fix that isBetter accepts over the previous one, with 5_000L as its third
        // argument, triggers a rewrite.
        if (lastLocation.isBetter(this.lastLocation, 5_000L)) {
            this.lastLocation = lastLocation
            updateDistanceJob?.cancel()
            // Runs on IO in a scope not tied to the repository. It reads the current restaurant
            // locations once via first() and writes one RestaurantDistance per location.
            updateDistanceJob = CoroutineScope(Dispatchers.IO).launch {
                // One buffer serves every restaurant, because each result is copied into a
                // RestaurantDistance before the next call.
                val results = FloatArray(1)

                restaurantsDao.updateRestaurantDistances(
                    restaurantsDao.getRestaurantLocations().asFlow().first().map {
                        Location.distanceBetween(
                            lastLocation.latitude,
                            lastLocation.longitude,
                            it.lat,
                            it.lon,
                            results
                        )
                        return@map RestaurantDistance(
                            it.id,
                            results[0]
                        )
                    }
                )
            }
        }
    }

    private fun removeDistance() {
        // Repeated null locations while a clear is pending do not restart the 20-second wait.
        if (removeDistanceJob == null) {
            // Runs on Main, the thread LiveData observers use, so the job fields and lastLocation
            // are touched from the same thread as the observer.
            removeDistanceJob = CoroutineScope(Dispatchers.Main).launch {
                // Не удаляем данные о растоянии при запрете на определение локации мгновенно
                // Пользователь мог случайно выключить определение местоположения
                // Подождем 20 секунд и если не придет значимых обновлений на изменение локации, удалим данные о каждом из ресторанов
                if (locationService.hasLocationPermission()) {
                    // Without permission the wait is skipped and distances are removed at once.
                    delay(TimeUnit.SECONDS.toMillis(20L))
                }
                // Cancels any in-flight write so that it does not restore distances after the
                // delete.
                updateDistanceJob?.let {
                    updateDistanceJob = null
                    it.cancel()
                }
                // Reset so the next fix is checked against null in isBetter.
                lastLocation = null
                withContext(Dispatchers.IO) {
                    restaurantsDao.deleteRestaurantDistances()
                }
            }
        }
    }

    override fun getShortRestaurants() = restaurantsDao.getLiveRestaurantsShort()

    @Suppress("UNCHECKED_CAST")
    override fun getNearestShortRestaurantWithServices(services: Int) =
        restaurantsDao.getNearestRestaurantShort(services) as LiveData<RestaurantShort?>

    override fun getRestaurantLocations(): LiveData<List<EntityLocation>> {
        return restaurantsDao.getRestaurantLocations()
    }

    private fun getNearestAvailableRestaurantWithSelectedCityId(): LiveData<Pair<RestaurantExt?, String?>> {
        return liveData {
            val liveNearestRestId =
                restaurantsDao.getRestaurantServices().map { restServices ->
                    restServices.firstOrNull {
                        (it.services and 0x100) == 0 && (it.services and 0x200) == 0
                    }?.id
                }
            val liveNearestRest = liveNearestRestId.switchMap { restId ->
                restaurantsDao.getLiveRestaurantFullById(restId)
            }
            val cityIdLiveData = appPrefs.cityId

            val combinedLiveData = MediatorLiveData<Pair<RestaurantExt?, String?>>()

            var restaurantsLastUpdate = -1
            var cityIdLastUpdate = -1

            combinedLiveData.addSource(liveNearestRest) { nearestRestaurant ->
                restaurantsLastUpdate++

                if (cityIdLastUpdate >= 0) {
                    val cityId = cityIdLiveData.value

                    combinedLiveData.value =
                        Pair(nearestRestaurant, cityId)
                }
            }

            combinedLiveData.addSource(cityIdLiveData) { cityId ->
                cityIdLastUpdate++

                if (restaurantsLastUpdate >= 0) {
                    val nearestRestaurant = liveNearestRest.value

                    combinedLiveData.value =
                        Pair(nearestRestaurant, cityId)
                }
            }

            emitSource(combinedLiveData)
        }
    }

    override fun getSelectedCityRestaurant(): LiveData<CityRestaurant?> = selectedCityRestaurant

    override suspend fun setSelectedCityRestaurant(restaurant: CityRestaurant?) {
        withContext(Dispatchers.Main) {
            // Joins the pair with DELIMITER into the form init parses back, and null clears the
            // pair. The value is set on Main, as LiveData.value requires.
            appPrefs.bindId.value = restaurant?.let { "${it.cityId}$DELIMITER${it.restaurantId}" }
        }
    }

    override suspend fun updateRestaurantDistances(location: Location?) {
        // The lock keeps the stored location and the distance rows in step.
        // getRestaurantDistancesLocation waits until both the preference and the table writes
        // finish.
        restaurantDistancesMutex.withLock {
            withContext(Dispatchers.Main) {
                appPrefs.restaurantDistancesLocation.value = location
            }
            withContext(Dispatchers.IO) {
                // A null location both clears the saved location above and deletes every stored
                // distance.
                if (location != null) {
                    val results = FloatArray(1)

                    restaurantsDao.updateRestaurantDistances(
                        restaurantsDao.getRestaurantLocations().asFlow().first().map {
                            Location.distanceBetween(
                                location.latitude,
                                location.longitude,
                                it.lat,
                                it.lon,
                                results
                            )
                            return@map RestaurantDistance(
                                it.id,
                                results[0]
                            )
                        }
                    )
                } else {
                    restaurantsDao.deleteRestaurantDistances()
                }
            }
        }
    }

    override suspend fun getRestaurantDistancesLocation(): Location? {
        // Taking the same lock means a caller never sees a location whose distances are still
        // being written.
        return restaurantDistancesMutex.withLock {
            appPrefs.restaurantDistancesLocation.value
        }
    }

    companion object {
        private const val DELIMITER = "###"
        /**
         * Kept in the companion, so every instance of the repository shares one lock.
         */
        private val restaurantDistancesMutex = Mutex()
    }
}
