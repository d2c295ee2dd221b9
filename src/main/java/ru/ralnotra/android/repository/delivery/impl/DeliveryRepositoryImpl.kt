/*
 * Supplies delivery data by combining user preferences, local city data, a stored delivery config
 * and remote API calls. The delivery config goes through a five-minute LiveCache2, which is seeded
 * in init from the config holder. On refresh it requests the server with the stored modified
 * value, saves a successful answer back to the holder and hands the raw response to
 * ConfigResponseHandler. Partner codes per restaurant are kept in a map with no expiry, and
 * store-and-partner lookups per location are kept for five minutes in a map guarded by
 * synchronizing on it. LiveData writes and cache invalidation run on the main dispatcher, and
 * network calls run on IO.
 */
package ru.ralnotra.android.repository.delivery.impl

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.ordering.StoreAndPartnerShort
import ru.ralnotra.android.common.model.ordering.defaultServiceFee
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.int_
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.request.StoreAndPartnerRequest
import ru.ralnotra.android.datasource.db.dao.CitiesDao
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao
import ru.ralnotra.android.datasource.files.DeliveryConfigHolder
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.delivery.DeliveryRepository
import ru.ralnotra.android.domain.delivery.DeliveryStatus

/**
 * restaurantsDao is only a constructor parameter, used solely to build responseHandler, while the
 * other dependencies are kept as properties.
 */
class DeliveryRepositoryImpl(
    private val userPreferences: UserPreferences,

    private val citiesDao: CitiesDao,
    restaurantsDao: RestaurantsDao,

    private val deliveryConfigHolder: DeliveryConfigHolder,

    private val mcDonaldsApi: McDonaldsApi
) : DeliveryRepository {

    /**
     * Maps restaurant id to partner code. Entries are added only after a successful lookup with a
     * non-null code and are never removed or expired, so they live as long as this repository.
     */
    private val restaurant2PartnerCache: MutableMap<String, Int> = ConcurrentHashMap()

    /**
     * Keyed by the requested location, and each value pairs the result with the wall-clock time it
     * was stored. It is a plain map, so every read and write of it happens inside synchronized on
     * the map itself.
     */
    private val storeAndPartner2LocationCache = mutableMapOf<Location, Pair<Result<StoreAndPartnerShort>, Long>>()

    /**
     * Five minutes, or 300,000 ms, compared against differences of System.currentTimeMillis values
     * in getStoreAndPartnerFromLocationCache.
     */
    private val restaurantAndPartnerCacheLifeTime = TimeUnit.MINUTES.toMillis(5)

    /**
     * Built from the same DAOs, and it receives the raw config response on each successful fetch.
     */
    private val responseHandler = ConfigResponseHandler(
        citiesDao,
        restaurantsDao
    )

    /**
     * Cache of the config Result with a five-minute lifetime, keyed by Long values from the data
     * source below.
     */
    private val configCache = LiveCache2<Long, DeliveryConfig>(
        lifeTimeMillis = TimeUnit.MINUTES.toMillis(5),
        data = liveData {
            // While observed, this block emits the current elapsed-realtime value once a minute,
            // and that timestamp stream is what LiveCache2 gets as its data.
            while (true) {
                emit(SystemClock.elapsedRealtime())
                delay(TimeUnit.MINUTES.toMillis(1))
            }
        },
        updateSourceProvider = {
            liveData(Dispatchers.IO) {
                val currentConfig = withTimeoutOrNull(1000) {
                    deliveryConfigHolder.output.asFlow().first()
                }
                // The saved modified value is sent only when the stored config has a
                // currentServerTime. Otherwise, or when nothing arrived within the one-second
                // wait, 0 is sent and the server returns the full config.
                val modified = currentConfig?.currentServerTime?.let { currentConfig.modified } ?: 0L
                when (val result = mcDonaldsApi.getDeliveryConfig(modified)) {
                    is Result.Error -> {
                        // A failed request serves the last stored config as a success, so callers
                        // keep a usable config when offline. With nothing stored, they get
                        // ConflictFailure.Empty.
                        val value = currentConfig?.asSuccess() ?: ConflictFailure.Empty.asError()
                        emit(value)
                    }
                    is Result.Success -> {
                        val config = result.data.toConfig()
                        // Saving before emitting means the next refresh reads this config back and
                        // can send its modified value, as long as it has a currentServerTime.
                        deliveryConfigHolder.put(config)
                        responseHandler.handle(result.data)
                        emit(config.asSuccess())
                    }
                }
            }
        }
    )

    /**
     * Gives the cache a value before anyone observes it, keyed by the current elapsed time. A
     * saved config is served at once, and a missing one shows as ConflictFailure.Empty.
     */
    init {
        deliveryConfigHolder.output.value.let { value ->
            if (value != null) {
                configCache.setValueWithKey(value.asSuccess(), SystemClock.elapsedRealtime())
            } else {
                configCache.setValueWithKey(ConflictFailure.Empty.asError(), SystemClock.elapsedRealtime())
            }
        }
    }

    /**
     * The token is passed on only while isUserAuthorized is exactly true. Both false and a
     * still-null flag yield null, so observers see no token after the flag turns false.
     */
    private val token: LiveData<String?> = userPreferences.accessToken
        .combineWith(userPreferences.isUserAuthorized) { accessToken, isUserAuthorized ->
            if (isUserAuthorized == true) {
                accessToken
            } else {
                null
            }
        }

    override fun getToken(): LiveData<String?> = token

    override fun getDeliveryStatus(cityId: String?): LiveData<DeliveryStatus?> {
        return if (cityId != null) {
            // A DeliveryStatus is produced only when delivery is available and duration, price and
            // minimum order are all present. Otherwise observers get null. The duration is taken
            // by toInt, the price and minimum order by toDouble.
            citiesDao.getLiveCityEntity(cityId).map {
                if (it?.deliveryAvailable == true) {
                    // Copying the nullable fields into locals lets the null checks below
                    // smart-cast them.
                    val deliveryDuration = it.deliveryDuration
                    val deliveryPrice = it.deliveryPrice
                    val deliveryMinOrder = it.deliveryMinOrder
                    if (deliveryDuration != null
                        && deliveryPrice != null
                        && deliveryMinOrder != null
                    ) {
                        DeliveryStatus(
                            deliveryDuration.toInt(),
                            deliveryPrice.toDouble(),
                            deliveryMinOrder.toDouble()
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        } else {
            // A null cityId gets a fixed LiveData that holds null and never changes.
            MutableLiveData(null)
        }
    }

    override fun getSelectedAddressId(): LiveData<String?> =
        userPreferences.deliveryAddressId

    /**
     * LiveData.setValue must run on the main thread, hence the switch to Dispatchers.Main. The
     * call always reports success.
     */
    override suspend fun setSelectedAddressId(addressId: String?): Result<Unit>  {
        withContext(Dispatchers.Main) {
            userPreferences.deliveryAddressId.value = addressId
        }
        return Result.Success(Unit)
    }

    override suspend fun getDeliveryPartner(restaurantId: String): Result<Int> {
        // A cache hit returns at once, without switching dispatchers or calling the API.
        restaurant2PartnerCache[restaurantId]?.asSuccess()?.apply {
            return this
        }
        // The partner cache is a concurrent map written here on the IO dispatcher without a lock.
        // Concurrent lookups for the same restaurant may each call the API.
        return withContext(Dispatchers.IO) {
            when (val temp = mcDonaldsApi.getDeliveryPartner(restaurantId)) {
                is Result.Success -> {
                    // A success whose code is null becomes null here and falls through to
                    // ConflictFailure.Empty below, without being cached. API errors are returned
                    // unchanged and are not cached either.
                    temp.data.code?.let { Result.Success(it) }?.apply {
                        restaurant2PartnerCache[restaurantId] = data
                    }
                }
                is Result.Error -> temp
            } ?: Result.Error(ConflictFailure.Empty)
        }
    }

    /**
     * With invalidate true, the caller gets the cache's value source instead of the cached
     * LiveData itself.
     */
    override fun getDeliveryConfig(invalidate: Boolean): LiveData<Result<DeliveryConfig>> {
        return if (invalidate) {
            configCache.getValueSource()
        } else {
            configCache
        }
    }

    override suspend fun refreshDeliveryConfig() {
        withContext(Dispatchers.Main) {
            // Invalidation runs on the main dispatcher, in the same way as the LiveData writes
            // elsewhere in this class.
            configCache.invalidate()
        }
    }

    override suspend fun getStoreAndPartner(
        location: Location,
        invalidateCache: Boolean
    ): Result<StoreAndPartnerShort> {
        return withContext(Dispatchers.IO) {
            // The cache check, both API requests and the cache write all happen under one lock on
            // the map.
            synchronized(storeAndPartner2LocationCache) {
                var cachedResult: Result<StoreAndPartnerShort>? = null

                // invalidateCache skips only the read. The fresh result still overwrites the entry
                // below.
                if (!invalidateCache) {
                    cachedResult = getStoreAndPartnerFromLocationCache(location)
                }

                return@withContext cachedResult ?: run {
                    val resultTemp = mcDonaldsApi.getStoreAndPartner(StoreAndPartnerRequest(location))
                    val result: Result<StoreAndPartnerShort> = when (resultTemp) {
                        is Result.Success -> {
                            val data = resultTemp.data
                            val responseStoreId = data.storeId
                            if (responseStoreId != null) {
                                // The store id is converted once, and the same Long goes to the
                                // price request and into the result.
                                val storeId = responseStoreId.toLong()
                                val deliveryPriceResult = mcDonaldsApi.getDeliveryPrice(
                                    partnerCode = data.partnerCode,
                                    storeId = storeId,
                                    lat = location.latitude,
                                    lon = location.longitude
                                )
                                // A failed price request does not fail the lookup. The store is
                                // still returned, with defaultServiceFee, demandCoefficient 1 and
                                // an empty price list.
                                val storeAndPartner = (deliveryPriceResult as? Result.Success)?.let {
                                    StoreAndPartnerShort().apply {
                                        this.storeId = storeId
                                        partnerCode = data.partnerCode
                                        isWorking = data.isWorking
                                        serviceFee = it.data.serviceFee?.toServiceFee() ?: defaultServiceFee
                                        demandCoefficient = int_(it.data.demandCoefficient)
                                        deliveryPrices = it.data.deliveryPrices.toListDeliveryPrice()
                                    }
                                } ?: run {
                                    StoreAndPartnerShort().apply {
                                        this.storeId = storeId
                                        partnerCode = data.partnerCode
                                        isWorking = data.isWorking
                                        serviceFee = defaultServiceFee
                                        demandCoefficient = 1
                                        deliveryPrices = emptyList()
                                    }
                                }
                                storeAndPartner.asSuccess()
                            } else {
                                // A response without a storeId is reported as
                                // ConflictFailure.Empty. Since that is not a network error, it is
                                // cached for five minutes like a success.
                                Result.Error(ConflictFailure.Empty)
                            }
                        }
                        is Result.Error -> {
                            resultTemp
                        }
                    }
                    // Network errors are left out of the cache so the next call retries. Every
                    // other result, failures included, replaces the entry and is stamped with the
                    // current time.
                    if (result !is Result.Error || result.failure !is IOFailure.NetworkError) {
                        storeAndPartner2LocationCache[location] = Pair(result, System.currentTimeMillis())
                    }
                    return@withContext result
                }
            }
        }
    }

    /**
     * Returns the cached result only while it is younger than the lifetime. For an entry stored at
     * 1,000,000 ms, a read at 1,299,999 ms (age 299,999) hits, and a read at 1,300,000 ms (age
     * 300,000) returns null. Expired entries stay in the map until overwritten, and this is only
     * called inside the synchronized block that guards the map.
     */
    private fun getStoreAndPartnerFromLocationCache(location: Location): Result<StoreAndPartnerShort>? {
        val currentTime = System.currentTimeMillis()
        val storeAndPartnerPair = storeAndPartner2LocationCache[location]?.run {
            val isAlive = currentTime - second < restaurantAndPartnerCacheLifeTime
            if (isAlive) this else null
        }
        return storeAndPartnerPair?.first
    }

    /**
     * Uses the same requests and mapping as getStoreAndPartner but never reads the cache. It
     * always queries the API and then updates the cached entry under the same network-error rule.
     */
    override suspend fun getShortStoreAndPartner(location: Location): Result<StoreAndPartnerShort> {
        return withContext(Dispatchers.IO) {
            synchronized(storeAndPartner2LocationCache) {
                val resultTemp = mcDonaldsApi.getStoreAndPartner(StoreAndPartnerRequest(location))
                val result: Result<StoreAndPartnerShort> = when (resultTemp) {
                    is Result.Success -> {
                        val data = resultTemp.data
                        val responseStoreId = data.storeId
                        if (responseStoreId != null) {
                            val storeId = responseStoreId.toLong()
                            val deliveryPriceResult = mcDonaldsApi.getDeliveryPrice(
                                partnerCode = data.partnerCode,
                                storeId = storeId,
                                lat = location.latitude,
                                lon = location.longitude
                            )
                            val storeAndPartner = (deliveryPriceResult as? Result.Success)?.let {
                                StoreAndPartnerShort().apply {
                                    this.storeId = storeId
                                    partnerCode = data.partnerCode
                                    isWorking = data.isWorking
                                    serviceFee = it.data.serviceFee?.toServiceFee() ?: defaultServiceFee
                                    demandCoefficient = int_(it.data.demandCoefficient)
                                    deliveryPrices = it.data.deliveryPrices.toListDeliveryPrice()
                                }
                            } ?: run {
                                StoreAndPartnerShort().apply {
                                    this.storeId = storeId
                                    partnerCode = data.partnerCode
                                    isWorking = data.isWorking
                                    serviceFee = defaultServiceFee
                                    demandCoefficient = 1
                                    deliveryPrices = emptyList()
                                }
                            }
                            storeAndPartner.asSuccess()
                        } else {
                            Result.Error(ConflictFailure.Empty)
                        }
                    }
                    is Result.Error -> {
                        resultTemp
                    }
                }
                if (result !is Result.Error || result.failure !is IOFailure.NetworkError) {
                    storeAndPartner2LocationCache[location] = Pair(result, System.currentTimeMillis())
                }
                result
            }
        }
    }

    override suspend fun searchAddress(location: Location): Address? {
        return null
    }

}
