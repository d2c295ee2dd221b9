/*
 * Serves offer sections and awards as LiveData. Sections sit in one shared in-memory slot, and
 * awards sit in a LiveCache2 keyed by access token. Each section request goes through
 * refreshTrigger.switchMap into createSectionsSource. That method serves the slot when its key
 * matches and the entry is under an hour old; otherwise it loads from the API, marks the hot
 * offers, writes the slot and re-emits from it. refreshOffers empties the slot and fires the
 * trigger, so every observed section stream rebuilds. Single-offer, product-detail and selection
 * calls run on the IO dispatcher.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferSectionData
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.datasource.api.model.response.OffersSectionsResponse

class OffersRepositoryImpl(
    private val api: ApiService,
    private val userIdProvider: UserPreferences
) : OfferRepository,
    OffersStore {

    /**
     * Starts with a value, so switchMap builds a source as soon as it is observed; each later post
     * rebuilds every section stream.
     */
    private val refreshTrigger = MutableLiveData<Unit>(Unit)
    /**
     * All section queries share this one slot. A load for another key overwrites it, so only the
     * most recently loaded key can be served from cache.
     */
    private val sectionsLiveData = MutableLiveData<CachedData<OfferSectionsData>?>(null)

    /**
     * The loader ignores the key it receives, and the key changes whenever the access token
     * changes.
     */
    private val cachedAwards: LiveCache2<String, List<Offer>> =
        LiveCache2(
            300_000L,
            MediatorLiveData<String>().apply {
                addSource(userIdProvider.accessTokenValue) { value = it }
            },
            { _: String ->
                liveData {
                    val response = api.getAwards()
                    // Non-award offers have isPrize forced to false; errors pass through
                    // unchanged.
                    val resultEmittedValue = when (response) {
                        is Result.Success -> Result.Success(
                            response.data.map { if (!it.isAward) it.copy(isPrize = false) else it }
                        )
                        is Result.Error -> response
                    }
                    emit(resultEmittedValue)
                }
            }
        )

    override fun getSectionsForRestaurants(
        cityId: String,
        restaurantId: String,
        forceRefresh: Boolean
    ): LiveData<Result<OfferSectionsData>> {
        // The lambda runs again on every trigger value, so the cache key, including its hour
        // bucket, is recomputed on each refresh.
        val offersLoader = { _: Unit ->
            createSectionsSource(
                sectionsLiveData,
                buildCacheKey("$cityId-$restaurantId"),
                forceRefresh
            ) { api.getSubscriptionOffersForRestaurant(cityId, restaurantId) }
        }
        return refreshTrigger.switchMap(offersLoader)
    }

    override fun observeOfferSection(
        userId: String,
        cityId: String,
        forceRefresh: Boolean
    ): LiveData<Result<OfferSectionData>> {
        // filterSection keeps the section whose section field equals userId; if none matches, the
        // result is ConflictFailure.Invalid.
        val offersObservable = getSectionsForCity(cityId, forceRefresh)
        return offersObservable.map { filterSection(userId, it) }
    }

    override fun fetchOfferSection(
        userId: String,
        cityId: String,
        forceRefresh: Boolean
    ): LiveData<Result<OfferSectionData>> {
        val offersObservable = getSectionsForCity(cityId, forceRefresh)
        return offersObservable.map { filterSection(userId, it) }
    }

    override fun getSectionsForCity(
        cityId: String,
        forceRefresh: Boolean
    ): LiveData<Result<OfferSectionsData>> {
        val offersLoader = { _: Unit ->
            createSectionsSource(
                sectionsLiveData,
                buildCacheKey(cityId),
                forceRefresh
            ) { api.getOffersForCity(cityId) }
        }
        return refreshTrigger.switchMap(offersLoader)
    }

    override fun observeOffersByCategory(
        forceRefresh: Boolean
    ): LiveData<Result<List<Offer>>> {
        val source =
            if (forceRefresh) cachedAwards.getValueSource()
            else cachedAwards

        return source.map {
            when (it) {
                is Result.Success -> {
                    // shift the remaining discount time by the age of the cached value
                    var value = it.data
                    // A value aged 90 000 ms gives 90 s, so an offer with 300 s left shows 210 and
                    // one with 60 s shows 0. The check ageSeconds > 1 leaves values younger than 2
                    // s untouched.
                    val ageSeconds = cachedAwards.getValueAgeMillis() / 1000
                    if (ageSeconds > 1) {
                        value = value.map { offer ->
                            val discountDuration = offer.discountDurationInSeconds
                            if (discountDuration != null && discountDuration > 0L)
                                offer.copy(
                                    discountDurationInSeconds = max(
                                        0L,
                                        discountDuration - ageSeconds
                                    )
                                )
                            else offer
                        }
                    }
                    Result.Success(value)
                }
                is Result.Error -> it
            }
        }
    }

    override fun getSectionsForRestaurant(
        restaurantId: String,
        forceRefresh: Boolean
    ): LiveData<Result<OfferSectionsData>> {
        val offersLoader = { _: Unit ->
            createSectionsSource(
                sectionsLiveData,
                buildCacheKey(restaurantId),
                forceRefresh
            ) { api.getOffersByRestaurant(restaurantId) }
        }
        return refreshTrigger.switchMap(offersLoader)
    }

    override fun refreshOffers() {
        // The null is posted before the trigger, so the rebuilt sources find no cached entry and
        // load again. createSectionsSource never forwards null, so clearing the slot emits nothing
        // downstream.
        sectionsLiveData.postValue(null)
        refreshTrigger.postValue(Unit)
    }

    override suspend fun fetch() {
        withContext(Dispatchers.Main) {
            cachedAwards.getValue()
        }
    }

    override suspend fun getOfferById(offerId: String) = withContext(Dispatchers.IO) {
        api.getOfferById(offerId)
    }

    override suspend fun loadOffersForProduct(
        productId: String,
        cityId: String?,
        restaurantId: String?
    ): Result<OfferProductDetailsResponse> {
        // Passing both ids is rejected without a request; passing one of them or neither goes on
        // to the API.
        val hasCityAndRestaurant = cityId != null && restaurantId != null
        if (hasCityAndRestaurant) {
            return Result.Error(Failure.UnknownError("Both city and restaurant can't be used to get offer details", null))
        }
        return withContext(Dispatchers.IO) {
            api.getOfferProductDetails(productId, city = cityId, restaurant = restaurantId)
        }
    }

    override suspend fun updateOffersSelection(
        serviceMode: String?,
        projectGuids: List<String>
    ): Result<String?> = withContext(Dispatchers.IO) {
        api.updateOffers(serviceMode, UpdateOffersRequest(projectGuids))
    }

    /**
     * At 7 200 000 ms past the epoch the bucket is 2, giving "2-<key>-<uuid>". Keys therefore
     * change on each clock-hour boundary, even when the slot's entry is younger than
     * FETCH_TIMEOUT_MILLIS.
     */
    fun buildCacheKey(key: String): String {
        val userId = userIdProvider.getUserUuid()
        val timeBucket = System.currentTimeMillis() / (3600L * 1000L)
        return "$timeBucket-$key-$userId"
    }

    fun createSectionsSource(
        cacheLiveData: MutableLiveData<CachedData<OfferSectionsData>?>,
        cacheKey: String,
        forceRefresh: Boolean,
        loader: suspend () -> Result<OffersSectionsResponse>
    ): LiveData<Result<OfferSectionsData>> {
        // Re-emits the slot's entry only while it belongs to this cacheKey.
        val cacheData = MediatorLiveData<CachedData<OfferSectionsData>>()
        // Null and entries for other keys are skipped, so clearing the cache never emits downstream.
        cacheData.addSource(cacheLiveData) { cached ->
            cached?.takeIf { it.key == cacheKey }?.let { cacheData.value = it }
        }
        val cachedDataValue = cacheLiveData.value
        // A cache hit needs three things: no forced refresh, the same key and an age under one
        // hour. Age is measured on elapsedRealtime, so changes to the wall clock do not affect it.
        if (!forceRefresh && cachedDataValue != null && cacheKey == cachedDataValue.key &&
            SystemClock.elapsedRealtime() - cachedDataValue.time < FETCH_TIMEOUT_MILLIS
        ) {
            return cacheData.map<CachedData<OfferSectionsData>, Result<OfferSectionsData>> {
                Result.Success(it.value)
            }
        }
        // setValue must run on the main thread; it is called only from a MediatorLiveData source
        // callback, which runs there.
        val cacheSink: (CachedData<OfferSectionsData>?) -> Unit = cacheLiveData::setValue
        val cacheSource: suspend () -> Result<OfferSectionsData> = {
            when (val result = loader()) {
                is Result.Success -> {
                    val response = result.data
                    // mark the offers of the HOT section as hot
                    val rawSections = response.sections
                    var sections: List<OffersSection>
                    if (rawSections != null) {
                        sections = rawSections
                        // With no HOT section, indexOfFirst returns -1 and getOrNull(-1) returns
                        // null, so the list is kept as received.
                        val hotIndex = rawSections.indexOfFirst { it.type == OffersSection.Type.HOT }
                        val hotSection = rawSections.getOrNull(hotIndex)
                        if (hotSection != null) {
                            val hotOffers = hotSection.offers
                            if (hotOffers != null) {
                                // Copies the list so only the first HOT section is replaced and
                                // the response's own list is left as it was.
                                val commonSections = ArrayList(rawSections)
                                commonSections[hotIndex] = hotSection.copy(offers = hotOffers.map { offer: Offer -> offer.copy(isHot = true) })
                                sections = commonSections
                            }
                        }
                    } else {
                        sections = emptyList()
                    }

                    // A missing needPersonalFilter is treated as false.
                    val data = OfferSectionsData(response.segments, sections, response.needPersonalFilter ?: false)
                    Result.Success(data)
                }
                is Result.Error -> result
            }
        }
        val combinedData = MediatorLiveData<Result<OfferSectionsData>>()
        // Stays false until the remote load answers. This suppresses the slot's existing entry for
        // the same key, which addSource would otherwise deliver at once even when it is stale or a
        // refresh was forced.
        var remoteLoaded = false
        combinedData.addSource(cacheData) { cached ->
            if (remoteLoaded) {
                combinedData.value = Result.Success(cached.value)
            }
        }
        val remoteData = liveData {
            emit(cacheSource())
        }
        // The remote source is removed after its first result, so each call loads at most once. A
        // success reaches callers only by being written to the slot and coming back through
        // cacheData; an error is emitted directly.
        combinedData.addSource(remoteData) { result ->
            remoteLoaded = true
            combinedData.removeSource(remoteData)
            if (result is Result.Success) {
                cacheSink(CachedData(result.data, cacheKey, SystemClock.elapsedRealtime()))
            } else {
                combinedData.value = result
            }
        }
        return combinedData
    }

    companion object {

        /**
         * Compared against elapsedRealtime differences, so the age check keeps working when the
         * wall clock changes.
         */
        private const val FETCH_TIMEOUT_MILLIS = 3_600_000L // 1 hour

        fun filterSection(userId: String, result: Result<OfferSectionsData>): Result<OfferSectionData> =
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    val section = data.sections.find { it.section == userId }
                    if (section != null)
                        Result.Success(
                            OfferSectionData(
                                section,
                                data.needPersonalFilter,
                                null
                            )
                        )
                    else
                        Result.Error(ConflictFailure.Invalid)
                }
                is Result.Error -> result
            }
    }
}
