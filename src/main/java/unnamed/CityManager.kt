/*
 * Keeps the user's current city: it exposes the city list and lookups from CityRepository, plus
 * the auto-city flag and selected city id held in AppPreferences. It also finds the nearest city
 * to a device location. It is its own CoroutineScope on CoroutineContexts.dispatcher and starts
 * CitiesInitCoroutine from its constructor. Selecting a city writes the id, clears bindId, may
 * switch auto-city off, and queues a CitySendWorker that sends the id once the network is
 * connected.
 */
package unnamed

import ru.evtatia.sdk.auth.LocationProvider

import kotlinx.coroutines.CoroutineScope

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.work.workDataOf
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.workers.city.CitySendWorker
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine

class CityManager(
        private val application: Application,
        private val cityRepository: CityRepository,
        private val restaurantDao: RestaurantDao,
        private val preferences: AppPreferences,
        private val locationProvider: LocationProvider
) :
        CityLocationSource, CoroutineScope {

    /**
     * Backs coroutineContext; it is declared above the init block, so it is already set when init
     * launches into this scope.
     */
    private val coroutineScopeDelegate = ScopeUtils.create(JobFactory.create().plus(CoroutineContexts.dispatcher))

    private val locationCallbacks = LocationCallbacks(this)

    private val autoCityEnabled: BooleanPreference = preferences.isAutoCityEnabled

    private val selectedCityId: CartFlow =
            preferences.cityId

    init {
        val citiesInitCoroutine = CitiesInitCoroutine(this)
        CoroutineUtils2.launchDefault(this, null, null, citiesInitCoroutine)
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScopeDelegate.coroutineContext

    override fun reset() {
        locationProvider.updateAccess(true)
    }

    override fun getLocationState(): BooleanPreference = autoCityEnabled

    override fun getCityList(): LiveData<List<City>> = cityRepository.getCitiesFlow()

    override fun getSettings(): LocationCallbacks = locationCallbacks

    override fun getLocationProvider(): CartFlow = selectedCityId

    /**
     * Switches to the main dispatcher before assigning value directly, whereas selectCity uses
     * postValue and can run on any thread.
     */
    override suspend fun updateLocationAccess(hasAccess: Boolean) {
        withContext(MainContext.dispatcher) {
            autoCityEnabled.value = hasAccess
        }
    }

    /**
     * Uses defaultLocation if given, otherwise suspends until the location provider answers
     * through LocationContinuationCallback; a null location returns null. It then scans every city
     * from restaurantDao on the background dispatcher and returns the closest by
     * Location.distanceBetween, or null when there are no cities.
     */
    override suspend fun resolveCity(defaultLocation: Location?): City? {
        return (defaultLocation ?: suspendCoroutine<Location?> { continuation ->
            locationProvider.requestLocation(LocationContinuationCallback(continuation))
        }
                ?: return null).let { referenceLocation ->
            val distance = FloatArray(1)
            return@let withContext(CoroutineContexts.dispatcher) {
                // Starting at Float.MAX_VALUE lets the first city always win; with cities at 5000
                // m and 3000 m, the second replaces the first.
                var nearestDistance = Float.MAX_VALUE
                var nearestCity: City? = null

                for (city in restaurantDao.getCities()) {
                    Location.distanceBetween(
                            referenceLocation.getLatitude(),
                            referenceLocation.getLongitude(),
                            city.lat,
                            city.lon,
                            distance)

                    // Strict less-than keeps the earlier city when two are equally far.
                    if (distance[0] < nearestDistance) {
                        nearestCity = city
                        nearestDistance = distance[0]
                    }
                }

                return@withContext nearestCity
            }
        }
    }

    override fun getCityByName(name: String): LiveData<City> = cityRepository.getCityFlow(name)

    override fun selectCity(cityId: String?) {
        // Auto-city is turned off only when a city was already chosen and the new id differs, null
        // included; a first selection or reselecting the same city leaves the flag alone.
        val prevCityId = preferences.cityId.value as String?
        if (prevCityId != null && cityId != prevCityId) {
            autoCityEnabled.postValue(false)
        }
        scheduleCitySync(cityId)
    }

    /**
     * Posts the id and clears bindId; only a non-null id also queues a CitySendWorker with it
     * under the key city_id.
     */
    private fun scheduleCitySync(cityId: String?) {
        preferences.cityId.postValue(cityId)
        preferences.bindId.postValue(null)
        if (cityId != null) {
            // The worker needs a connected network and retries with linear backoff from 180
            // seconds.
            val wor = JobWorkRequestBuilder(CitySendWorker::class.java).setConstraints(
                    WorkConstraints(
                            NetworkRequestHolder(null),
                            NetworkType.CONNECTED,
                            false,
                            false,
                            false,
                            false,
                            -1L,
                            -1L,
                            LinkedHashSet().toSet()
                    )
            ).setBackoffCriteria(BackoffPolicy.LINEAR, 180L, TimeUnit.SECONDS).setInputData(
                    workDataOf("city_id" to cityId)
            ).build()
            // Every selection uses the same unique work name, city_id.
            WorkManager.getInstance(application).enqueueUniqueWork("city_id", ListFactory.singleItemList(wor))
                    .enqueue()
        }
    }


}
