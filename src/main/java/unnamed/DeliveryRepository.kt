/*
 * Serves delivery data for the app: trading-zone lookups, zone selection, location updates and
 * state refreshes go to UserPreferences or CityRepository, while the delivery config comes from a
 * LiveCache2. The cache is fed by a five-minute timer LiveData and a loader that reads the stored
 * config, asks OrderingApi for a fresh one, and persists the result. On construction the cache is
 * seeded from LocalStore, so observers have a value before the first network load.
 */
package unnamed

import ru.ralnotra.android.domain.delivery.DeliveryRepository

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.wrapFailure
import ru.ralnotra.android.common.util.suspendObserveSingleValueTimed

class DeliveryRepositoryImpl(
    private val userPreferences: UserPreferences,
    private val cityRepository: CityRepository,
    restaurantDao: RestaurantDao,
    private val localStore: LocalStore,
    private val orderingApi: OrderingApi,
) : DeliveryRepository {

    private val pendingRequests = LinkedHashMap<String, Any?>()
    private val refreshIntervalMs = 180000L
    private val stateLiveData = MutableLiveData<DeliveryState>()
    /**
     * Keyed by city name; a hit lets loadDeliveryConfig return the trading zone id without calling
     * CityRepository.
     */
    private val cache = mutableMapOf<String, Int>()
    private val deliveryConfigResponseHandler = DeliveryConfigResponseHandler(
        cityRepository, restaurantDao
    )

    /**
     * The 300000 ms figure matches the timer below, which emits elapsedRealtime every five minutes
     * as the cache's key source; the trailing block is the loader that produces each new config.
     */
    private val configCache = LiveCache2<Long, DeliveryConfig>(
        300000L,
        liveData {
            while (true) {
                emit(SystemClock.elapsedRealtime())
                delay(300000L)
            }
        }
    ) {
        liveData {
            // A 1000 ms timeout is passed so the load does not wait indefinitely for the stored
            // config; config may be null.
            val config = localStore.config.suspendObserveSingleValueTimed(1000L)
            // With no stored config, or one without a city, the request is made for city id 0.
            val cityId = if (config != null && config.city != null) config.cityId else 0L
            when (val result = orderingApi.fetchDeliveryConfig(cityId)) {
                is Result.Error -> {
                    // Fall back to the stored config when the request fails
                    emit(if (config != null) Result.Success(config) else wrapFailure(ConflictFailure.Empty))
                }
                is Result.Success<*> -> {
                    // The new config is saved before it is emitted, so the next init or fallback
                    // sees it; the raw response also goes to the handler for city and restaurant
                    // updates.
                    val newConfig = result.data.toDeliveryConfig()
                    localStore.saveConfig(newConfig)
                    deliveryConfigResponseHandler.handle(result.data)
                    emit(Result.Success(newConfig))
                }
            }
        }
    }

    /**
     * Seeds the cache with either the stored config or an Empty failure, keyed by the current
     * elapsedRealtime.
     */
    init {
        val cachedConfig = localStore.config.value
        if (cachedConfig != null) {
            configCache.setValueWithKey(Result.Success(cachedConfig), SystemClock.elapsedRealtime())
        } else {
            configCache.setValueWithKey(wrapFailure(ConflictFailure.Empty), SystemClock.elapsedRealtime())
        }
    }

    override suspend fun loadDeliveryConfig(cityName: String): Result<Int> {
        val cachedTradingZoneId = cache[cityName]
        if (cachedTradingZoneId != null) {
            return Result.Success(cachedTradingZoneId)
        }
        return withContext(Dispatchers.IO) { cityRepository.fetchCity(cityName) }
    }

    override suspend fun fetchDeliveryInfo(tradingZoneId: String): Result<Unit> {
        // The selection runs on Main, and Success is returned whatever selectTradingZone does.
        withContext(Dispatchers.Main) { userPreferences.selectTradingZone(tradingZoneId) }
        return Result.Success(Unit)
    }

    override fun observeState(): StateStream = userPreferences.state

    override suspend fun updateLocation(location: Location, byAddress: Boolean) {
        withContext(Dispatchers.IO) { userPreferences.updateLocation(location, byAddress) }
    }

    override fun getDeliveryConfig(force: Boolean): LiveData<Result<DeliveryConfig>> {
        // With force the cache's valueSource is returned instead of the cache itself.
        if (force) {
            return configCache.valueSource
        }
        return configCache
    }

    override suspend fun getState() {
        withContext(Dispatchers.Main) { userPreferences.refresh() }
    }
}
