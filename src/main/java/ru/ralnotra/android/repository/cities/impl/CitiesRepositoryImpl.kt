/*
 * Keeps the user's selected city in sync with device location. Location updates are observed
 * forever on the main thread, and each fix is mapped to the city of the nearest restaurant. That
 * city is either stored directly when auto-selection is on, or published as a one-shot
 * closest-city event for the UI to offer. The selected city id and the auto-selection flag live in
 * preference LiveData, and every non-null selection also enqueues a unique worker. Coroutines run
 * on an IO supervisor scope, so one failed launch does not cancel the others.
 */
package ru.ralnotra.android.repository.cities.impl

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.util.filter
import ru.ralnotra.android.datasource.db.dao.CitiesDao
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao
import ru.ralnotra.android.datasource.location.LocationLiveData
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.workers.city.CitySendWorker

class CitiesRepositoryImpl(
    private val appContext: Context,
    private val citiesDao: CitiesDao,
    private val restaurantsDao: RestaurantsDao,
    private val appPrefs: AppPreferences,
    private val locationLiveData: LocationLiveData
) : CitiesRepository, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    /**
     * Requests a fresh location whenever the event gains its first active observer, so a screen
     * that starts observing triggers a lookup.
     */
    private val closestCityEvent = object : MutableLiveData<Event<City?>>() {
        override fun onActive() {
            locationLiveData.requestUpdate()
        }
    }

    private val isCityAutoSelectionEnabled: MutableLiveData<Boolean> =
        appPrefs.isCityAutoSelectionEnabled

    override fun getClosestCityEvent(): LiveData<Event<City?>> = closestCityEvent

    override fun isCityAutoSelectionEnabled(): LiveData<Boolean> = isCityAutoSelectionEnabled

    override fun getSelectedCityId(): LiveData<String?> = appPrefs.cityId

    /**
     * observeForever must be called on the main thread, hence the switch. These observers are
     * never removed, so they last as long as the repository. Turning auto-selection on requests a
     * location so a city can be picked right away.
     */
    init {
        launch {
            withContext(Dispatchers.Main) {
                locationLiveData.observeForever(::handleLocationData)
                isCityAutoSelectionEnabled.filter { it == true }
                    .observeForever { locationLiveData.requestUpdate() }
            }
        }
    }

    private fun handleLocationData(loc: Location?) {
        // no location -> clear the closest city event
        if (loc == null) {
            // Posting an event with a null city clears any previously offered city.
            closestCityEvent(null)
            return
        }

        launch {
            val city = findNearestCity(loc) ?: return@launch

            // Order matters here. If the city is already selected, nothing happens. With
            // auto-selection on, the city is stored silently. Otherwise an event is posted only
            // when it differs from the one already held, so the same suggestion is not repeated.
            when {
                // selected the same city
                city.id == appPrefs.cityId.value -> return@launch

                isCityAutoSelectionEnabled.value == true -> setSelectedCityInternal(city.id)

                // checking is different from prev city
                closestCityEvent.value?.peek()?.id != city.id -> closestCityEvent(city)
            }
        }
    }

    override fun onGeoPermissionGranted() = locationLiveData.requestUpdate()

    override suspend fun setSelectedCity(cityId: String?) {
        val currentCityId = appPrefs.cityId.value
        // Manually choosing a different city while one is already set turns auto-selection off. A
        // first selection (current id null) or reselecting the same id leaves it unchanged.
        if(currentCityId != null && cityId != currentCityId) {
            isCityAutoSelectionEnabled.postValue(false)
        }
        setSelectedCityInternal(cityId)
    }

    private fun setSelectedCityInternal(cityId: String?) {
        appPrefs.cityId.postValue(cityId)
        // bindId is cleared on every city change, including a change to null.
        appPrefs.bindId.postValue(null)

        if (cityId != null) {
            // REPLACE under the fixed name "city_id" means only the latest city id stays queued
            // for sending.
            WorkManager
                .getInstance(appContext)
                .beginUniqueWork(
                    "city_id",
                    ExistingWorkPolicy.REPLACE,
                    CitySendWorker.build(cityId)
                )
                .enqueue()
        }
    }

    override suspend fun findNearestCity(location: Location?): City? {
        // With no location passed, this waits for the last known location and returns null if that
        // is null too.
        val actualLocation = location ?: suspendCoroutine<Location?> { cont ->
            locationLiveData.getLastLocation { cont.resume(it) }
        } ?: return null

        val dist = FloatArray(1)

        return withContext(Dispatchers.IO) {
            // Picks the restaurant at the smallest distance. distanceBetween writes metres into
            // dist[0], and that one array is reused as the key for every restaurant. An empty
            // list, or a nearest restaurant with no cityId, gives null.
            restaurantsDao.getRestaurantsShort().minByOrNull { restaurant ->
                Location.distanceBetween(
                    actualLocation.latitude, actualLocation.longitude,
                    restaurant.latitude, restaurant.longitude,
                    dist
                )

                dist[0]
            }?.cityId?.let { id ->
                citiesDao.getCity(id)
            }
        }
    }

    override fun getLiveCity(id: String) = citiesDao.getLiveCity(id)

    override fun getCities() = citiesDao.getCities()

    /**
     * Sets the value synchronously on the main thread, so it is updated before this returns,
     * unlike the postValue used in setSelectedCity.
     */
    override suspend fun setCityAutoSelection(enabled: Boolean) =
        withContext(Dispatchers.Main) { appPrefs.isCityAutoSelectionEnabled.value = enabled }
}
